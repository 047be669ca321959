/*
 * A Swing window where the player types a hero name and picks a class tab. Start Game, or Enter in
 * the name field, creates a save through FileManagement, sets the hero's class from the selected
 * tab index and its map data from MapUtil, then closes this window and opens Explore with that
 * hero. Main Menu closes this window and opens MainMenu without creating anything.
 */
package StartUp;

import Hero.Hero_2;

import Menus.Explore;

import Tools.FileManagement;
import Tools.MapUtil;

import java.awt.event.KeyEvent;

public class NewGame extends javax.swing.JFrame 
{
    
    /**
     * Every component field is assigned inside initComponents, so it must run before any handler
     * can fire.
     */
    public NewGame() 
    {
        initComponents();
    }
                     
    /**
     * Creates the widgets, wires the key and button listeners, builds one panel per class tab,
     * lays everything out with GroupLayout and sizes the frame.
     */
    private void initComponents() 
    {

        jLabel1 = new javax.swing.JLabel();
        heroNameField = new javax.swing.JTextField();
        startGameButton = new javax.swing.JButton();
        mainMenuButton = new javax.swing.JButton();
        HeroClassPane = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // Closing this window ends the whole application, not only this screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        jLabel1.setText("Please choose a class for your hero:");

        // Key presses in the name field are forwarded to heroNameFieldKeyPressed, which reacts
        // only to Enter.
        heroNameField.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
			public void keyPressed(java.awt.event.KeyEvent evt) {
                heroNameFieldKeyPressed(evt);
            }
        });

        startGameButton.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        startGameButton.setText("Start Game");
        startGameButton.setAutoscrolls(true);
        startGameButton.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        startGameButton.setBorderPainted(false);
        startGameButton.setContentAreaFilled(false);
        startGameButton.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        startGameButton.setFocusPainted(false);
        // Both buttons are made non-focusable, so keyboard focus stays with the name field and
        // Enter keeps reaching its key listener.
        startGameButton.setFocusable(false);
        startGameButton.setOpaque(true);
        startGameButton.setRequestFocusEnabled(false);
        startGameButton.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                startGameButtonActionPerformed(evt);
            }
        });

        mainMenuButton.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        mainMenuButton.setText("Main Menu");
        mainMenuButton.setAutoscrolls(true);
        mainMenuButton.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        mainMenuButton.setBorderPainted(false);
        mainMenuButton.setContentAreaFilled(false);
        mainMenuButton.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        mainMenuButton.setFocusPainted(false);
        mainMenuButton.setFocusable(false);
        mainMenuButton.setOpaque(true);
        mainMenuButton.setRequestFocusEnabled(false);
        mainMenuButton.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                mainMenuButtonActionPerformed(evt);
            }
        });

        jLabel3.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel3.setText("<html>Starting weapon is a longsword. Other benefits soon to come.</html>");

        // Each class panel holds a single description label that stretches to fill it, with a
        // preferred size of 318 by 252.
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jLabel3, javax.swing.GroupLayout.DEFAULT_SIZE, 318, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jLabel3, javax.swing.GroupLayout.DEFAULT_SIZE, 252, Short.MAX_VALUE)
        );

        // Tab order fixes the selected index: Warrior is 0, Mage is 1 and Rouge is 2. The switch
        // in startGameButtonActionPerformed relies on these indexes, so reordering or adding tabs
        // requires changing it too.
        HeroClassPane.addTab("Warrior", jPanel1);

        jLabel4.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel4.setText("<html>Starting weapon is a staff. Other benefits soon to come.</html>");

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jLabel4, javax.swing.GroupLayout.DEFAULT_SIZE, 318, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jLabel4, javax.swing.GroupLayout.DEFAULT_SIZE, 252, Short.MAX_VALUE)
        );

        HeroClassPane.addTab("Mage", jPanel2);

        jLabel5.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel5.setText("<html>Starting weapon is a dagger. Other benefits soon to come.</html>");

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jLabel5, javax.swing.GroupLayout.DEFAULT_SIZE, 318, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jLabel5, javax.swing.GroupLayout.DEFAULT_SIZE, 252, Short.MAX_VALUE)
        );

        // The title string here matches the class string stored by the switch for index 2.
        HeroClassPane.addTab("Rouge", jPanel3);

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        jLabel2.setText("Please enter your hero's name below:");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, the tab pane, the button row, the name field and the class prompt share
        // one column. A flexible gap between the two 130-wide buttons pushes Main Menu to the
        // right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                            .addComponent(HeroClassPane)
                            .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                .addComponent(startGameButton, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(mainMenuButton, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addComponent(heroNameField)
                            .addComponent(jLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(jLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertically, the name prompt, name field, class prompt, a 280-high tab pane and a 34-high
        // button row are stacked in that order. Only the gap above the tab pane stretches when the
        // window grows.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jLabel2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(heroNameField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(HeroClassPane, javax.swing.GroupLayout.PREFERRED_SIZE, 280, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(startGameButton, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(mainMenuButton, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE))
            )
        );

        // Sizes the frame to the preferred sizes set above. Callers centre and show it afterwards.
        pack();
    }

    private void heroNameFieldKeyPressed(java.awt.event.KeyEvent evt) {                                         
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // doClick runs the same action listener as a mouse click, so Enter and the button
            // share one path.
            startGameButton.doClick();
        }
    }                                        

    /**
     * The order matters here: the save is created from the name first, then the hero's class and
     * map data are set, and only then is Explore built from the finished hero.
     */
    private void startGameButtonActionPerformed(java.awt.event.ActionEvent evt) 
    {                                                

        FileManagement fm = new FileManagement();
        // The text is passed on unchanged; it is not trimmed or checked for being empty here.
        String savename = heroNameField.getText();
        Hero_2 h = fm.createFile(savename);
        
        // getSelectedIndex returns -1 only when the pane has no tabs. That case, like any index
        // above 2, falls to the default and stores an empty class string.
        int classSel = HeroClassPane.getSelectedIndex();
        String heroclass;
        switch(classSel)
        {
            case 0: 
            {
                heroclass = "Warrior";
                break;
            }
            case 1: 
            {
                heroclass = "Mage";
                break;
            }
            case 2:
            {
                heroclass = "Rouge";
                break;
            }
            default:
            {
                heroclass = "";
                break;
            }
        }
        
        h.setStartClass(heroclass);
        
        MapUtil mu = new MapUtil();
        // Each new game takes its map data from a freshly created MapUtil.
        h.setMapData(mu.getFMap());
        
        // This frame is released before the Explore window is shown, so only one of the two
        // screens stays open.
        dispose();
        Explore eg = new Explore(h);
        // Passing null centres the window on the screen.
        eg.setLocationRelativeTo(null);
        eg.setVisible(true);
    }                                               

    /**
     * Returns to the main menu without touching the name field or creating a save.
     */
    private void mainMenuButtonActionPerformed(java.awt.event.ActionEvent evt) 
    {                                               
        dispose();
        MainMenu mgg = new MainMenu();
        mgg.setLocationRelativeTo(null);
        mgg.setVisible(true);
    }                                              
   
    /**
     * Component fields are declared here but assigned only in initComponents; before that call
     * they are null.
     */
    private javax.swing.JTabbedPane HeroClassPane;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JButton mainMenuButton;
    private javax.swing.JTextField heroNameField;
    private javax.swing.JButton startGameButton;
}
