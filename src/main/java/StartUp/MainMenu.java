/*
 * Runs the start window that leads either to a new game or to a saved one. main builds it on the
 * Swing event thread. New Game disposes it and opens NewGame. Load Game reads a serialized hero
 * through FileManagement and gives it fresh map data from MapUtil. It then disposes this window
 * and opens Explore for that hero.
 */
package StartUp;

import Hero.Hero_2;

import Menus.Explore;

import Tools.FileManagement;
import Tools.MapUtil;

import java.io.File;

public class MainMenu extends javax.swing.JFrame 
{
    
    public MainMenu() 
    {
        initComponents();
    }
                     
    private void initComponents() 
    {

        jLabel1 = new javax.swing.JLabel();
        newGameButton = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        heroNameField = new javax.swing.JTextField();
        loadGameButton = new javax.swing.JButton();

        // Closing this window ends the whole program.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Main Menu - Legend of the Secret");

        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 24)); // NOI18N
        jLabel1.setText("Legend of the Secret");

        newGameButton.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        newGameButton.setText("New Game");
        // Anonymous listeners only forward to the private handlers below, so behaviour changes
        // belong in those handlers.
        newGameButton.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                newGameButtonActionPerformed(evt);
            }
        });

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        jLabel2.setText("Enter the name of the hero to load:");

        loadGameButton.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        loadGameButton.setText("Load Game");
        loadGameButton.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                loadGameButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(newGameButton)
                    .addComponent(jLabel2)
                    .addComponent(heroNameField)
                    .addComponent(loadGameButton))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addComponent(newGameButton, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(heroNameField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(loadGameButton, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        pack();
    }

    private void newGameButtonActionPerformed(java.awt.event.ActionEvent evt) 
    {                                              
        // The menu frame is released before NewGame is shown, so only one top-level window
        // remains.
        dispose();
        NewGame ng = new NewGame();
        ng.setLocationRelativeTo(null);
        ng.setVisible(true);
    }                                             

    private void loadGameButtonActionPerformed(java.awt.event.ActionEvent evt) 
    {                                               
        FileManagement fm = new FileManagement();
        // The file name is the typed text plus ".ser", resolved against the working directory.
        // Typing Aria, for example, reads Aria.ser.
        Hero_2 h = fm.loadFile(new File(heroNameField.getText() + ".ser"));
        // A null result leaves this window open with no message, so the user can correct the name
        // and try again.
        if (h != null)
        {
            MapUtil mu = new MapUtil();
            // Map data is set from a new MapUtil on every load, before Explore receives the hero.
            h.setMapData(mu.getFMap());
            
            // The window is disposed only after a successful load.
            dispose();
            Explore eg = new Explore(h);
            eg.setLocationRelativeTo(null);
            eg.setVisible(true);
        }
    }                                              

    public static void main(String args[]) 
    {
        // invokeLater creates and shows the frame on the event dispatch thread, not on the main
        // thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                MainMenu mm = new MainMenu();
                // A null argument centres the window on the screen.
                mm.setLocationRelativeTo(null);
                mm.setVisible(true);
            }
        });
    }
   
    /**
     * Assigned in initComponents, which the constructor runs before any button handler can read
     * the field.
     */
    private javax.swing.JTextField heroNameField;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JButton loadGameButton;
    private javax.swing.JButton newGameButton;
}
