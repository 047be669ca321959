/*
 * Shows the exploration screen of the game: a map image with a movable player marker, panels with
 * hero and weapon stats, and buttons that open other windows or save. Arrow keys go through
 * moveCharacter, which moves the marker one pixel, stores the new position in the shared hero
 * object and looks up a value in the hero's map data; one such value can randomly start a battle.
 * Clicks on the map are tested against the hero's location list to quick-travel to visited places.
 * Saving happens through FileManagement from the buttons, or through direct serialization from the
 * close dialog. Every window opened from here gets the same hero object, and the stats panels are
 * redrawn from it whenever this frame regains focus.
 */
package Menus;

import Hero.Hero_2;

import Places.LocationConverter;

import Tools.ErrorLog;
import Tools.FileManagement;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Frame for one hero's exploration session; initComponents must run before any field that names a
 * Swing component is used, because those fields stay null until it assigns them.
 */
public final class Explore extends javax.swing.JFrame {

    /**
     * The one hero object this frame reads and changes; it is passed by reference to the Battle,
     * Inventory, Store and Map windows, so their changes show up here.
     */
    private final Hero_2 hero;
    /**
     * Marker icons for the four facing directions, loaded once from the classpath and swapped onto
     * the player label by moveCharacter to match the last arrow key.
     */
    ImageIcon up = new ImageIcon(getClass().getResource("/Menus/hUp.png"));
    ImageIcon down = new ImageIcon(getClass().getResource("/Menus/hDown.png"));
    ImageIcon left = new ImageIcon(getClass().getResource("/Menus/hLeft.png"));
    ImageIcon right = new ImageIcon(getClass().getResource("/Menus/hRight.png"));
    /**
     * Writes the stack trace when serialization in formWindowClosing fails.
     */
    ErrorLog el = new ErrorLog();
    /**
     * Clickable areas of the map, taken from the hero in the constructor and scanned by both map
     * mouse handlers.
     */
    ArrayList<LocationConverter> locationList;

    /**
     * Builds the components first, then fills the stats areas and places the marker at the hero's
     * stored position, so a loaded hero starts where it was saved.
     */
    public Explore(Hero_2 h) {
        initComponents();

        heroStatsArea.append(h.displayHeroStats());
        weaponStatsArea.append(h.displayCurrentWeapon());
        hero = h;
        locationList = h.getLocationList();
        player.setLocation(h.getHeroLocation());
    }

    /**
     * Creates and lays out every component, wires each listener to its handler method below, and
     * ends with pack so the frame takes the preferred sizes given here.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        heroStatsPanel = new javax.swing.JPanel();
        heroStatsScroll = new javax.swing.JScrollPane();
        heroStatsArea = new javax.swing.JTextArea();
        saveQuitPanel = new javax.swing.JPanel();
        save = new javax.swing.JButton();
        saveQuit = new javax.swing.JButton();
        weaponStatsPanel = new javax.swing.JPanel();
        weaponStatsScroll = new javax.swing.JScrollPane();
        weaponStatsArea = new javax.swing.JTextArea();
        focusGetter = new javax.swing.JButton();
        showInventory = new javax.swing.JButton();
        mapLayeredPane = new javax.swing.JLayeredPane();
        coordText = new javax.swing.JLabel();
        cityLabel = new javax.swing.JLabel();
        player = new javax.swing.JLabel();
        map = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();

        // The close button alone does nothing; formWindowClosing decides whether to exit, save or
        // stay.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Explore - Legend of the Secret");
        setResizable(false);
        // Gaining focus, for example after an Inventory or Store window closes, redraws the stats
        // from the shared hero.
        addWindowFocusListener(new java.awt.event.WindowFocusListener() {
            public void windowGainedFocus(java.awt.event.WindowEvent evt) {
                formWindowGainedFocus(evt);
            }
            public void windowLostFocus(java.awt.event.WindowEvent evt) {
            }
        });
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        // Arrow keys are caught on the frame and on several components (focusGetter,
        // heroStatsPanel, showInventory), all forwarding to moveCharacter, so movement works
        // whichever of them holds keyboard focus.
        addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                formKeyPressed(evt);
            }
        });

        heroStatsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Hero Stats"));
        heroStatsPanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                heroStatsPanelMouseClicked(evt);
            }
        });
        heroStatsPanel.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                heroStatsPanelKeyPressed(evt);
            }
        });

        heroStatsArea.setEditable(false);
        heroStatsArea.setColumns(20);
        heroStatsArea.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        heroStatsArea.setLineWrap(true);
        heroStatsArea.setRows(5);
        heroStatsScroll.setViewportView(heroStatsArea);

        javax.swing.GroupLayout heroStatsPanelLayout = new javax.swing.GroupLayout(heroStatsPanel);
        heroStatsPanel.setLayout(heroStatsPanelLayout);
        heroStatsPanelLayout.setHorizontalGroup(
            heroStatsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(heroStatsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(heroStatsScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 203, Short.MAX_VALUE)
                .addContainerGap())
        );
        heroStatsPanelLayout.setVerticalGroup(
            heroStatsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, heroStatsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(heroStatsScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 185, Short.MAX_VALUE)
                .addContainerGap())
        );

        saveQuitPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Save/Quit"));

        save.setText("Save Progress");
        save.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveActionPerformed(evt);
            }
        });

        saveQuit.setText("Save and Quit");
        saveQuit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveQuitActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout saveQuitPanelLayout = new javax.swing.GroupLayout(saveQuitPanel);
        saveQuitPanel.setLayout(saveQuitPanelLayout);
        saveQuitPanelLayout.setHorizontalGroup(
            saveQuitPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(saveQuitPanelLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(saveQuitPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(save)
                    .addComponent(saveQuit))
            )
        );
        saveQuitPanelLayout.setVerticalGroup(
            saveQuitPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(saveQuitPanelLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(save)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(saveQuit))
        );

        weaponStatsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Weapon Stats"));

        weaponStatsArea.setEditable(false);
        weaponStatsArea.setColumns(20);
        weaponStatsArea.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        weaponStatsArea.setLineWrap(true);
        weaponStatsArea.setRows(5);
        weaponStatsScroll.setViewportView(weaponStatsArea);

        javax.swing.GroupLayout weaponStatsPanelLayout = new javax.swing.GroupLayout(weaponStatsPanel);
        weaponStatsPanel.setLayout(weaponStatsPanelLayout);
        weaponStatsPanelLayout.setHorizontalGroup(
            weaponStatsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(weaponStatsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(weaponStatsScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 198, Short.MAX_VALUE)
                .addContainerGap())
        );
        weaponStatsPanelLayout.setVerticalGroup(
            weaponStatsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(weaponStatsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(weaponStatsScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 115, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Borderless, non-opaque button placed above the text label; it receives key events like
        // the others, and a click adds experience through focusGetterActionPerformed.
        focusGetter.setBorder(null);
        focusGetter.setBorderPainted(false);
        focusGetter.setOpaque(false);
        focusGetter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                focusGetterActionPerformed(evt);
            }
        });
        focusGetter.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                focusGetterKeyPressed(evt);
            }
        });

        showInventory.setText("Inventory");
        showInventory.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                showInventoryActionPerformed(evt);
            }
        });
        showInventory.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                showInventoryKeyPressed(evt);
            }
        });

        coordText.setForeground(new java.awt.Color(255, 255, 255));
        coordText.setText("<html></html>");
        coordText.setToolTipText("");
        // Components in the layered pane share the default layer, where the one added first is
        // painted on top; adding coordText, cityLabel and player before map keeps them drawn above
        // the map image.
        mapLayeredPane.add(coordText);
        coordText.setBounds(610, 510, 140, 30);

        cityLabel.setForeground(new java.awt.Color(255, 255, 255));
        mapLayeredPane.add(cityLabel);
        cityLabel.setBounds(570, 540, 140, 30);

        player.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Menus/hRight.png"))); // NOI18N
        player.setAlignmentY(0.0F);
        mapLayeredPane.add(player);
        // Default marker position and size of 20 by 17 pixels; the constructor moves it to the
        // hero's stored location right after this method returns.
        player.setBounds(270, 410, 20, 17);

        map.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Menus/map.png"))); // NOI18N
        map.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                mapMouseClicked(evt);
            }
        });
        map.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                mapMouseMoved(evt);
            }
        });
        // The map label sits at the pane's origin with the pane's full size, so mouse coordinates
        // on it and the player label's location use the same coordinate space.
        mapLayeredPane.add(map);
        map.setBounds(0, 0, 770, 580);

        // jButton2 opens a battle at once, jButton1 opens the store, and jButton3 opens the Map
        // window.
        jButton2.setText("Battle");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jButton1.setText("Store");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jLabel1.setText("<html>Use the arrow keys to move around. Click on a city to travel there.</html>");

        jButton3.setText("Map Legend");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        // Places the 770 by 580 map pane on the left and stacks the help text, buttons, save panel
        // and the two stats panels in a column to its right.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(mapLayeredPane, javax.swing.GroupLayout.PREFERRED_SIZE, 770, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(7, 7, 7)
                        .addComponent(focusGetter))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(18, 18, 18)
                        .addComponent(weaponStatsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(18, 18, 18)
                        .addComponent(heroStatsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(32, 32, 32)
                        .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 178, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                        .addGroup(layout.createSequentialGroup()
                            .addGap(137, 137, 137)
                            .addComponent(jButton3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(saveQuitPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(jButton1, javax.swing.GroupLayout.PREFERRED_SIZE, 81, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(showInventory)
                                .addComponent(jButton2, javax.swing.GroupLayout.PREFERRED_SIZE, 81, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(mapLayeredPane, javax.swing.GroupLayout.PREFERRED_SIZE, 580, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(focusGetter)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(1, 1, 1)
                        .addComponent(jButton3)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jButton1)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(showInventory)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jButton2))
                            .addComponent(saveQuitPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addComponent(weaponStatsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(heroStatsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
    }

    /**
     * Replaces, rather than appends, the text so repeated focus changes do not duplicate the
     * stats.
     */
    private void formWindowGainedFocus(java.awt.event.WindowEvent evt) {
        weaponStatsArea.setText(hero.displayCurrentWeapon());
        heroStatsArea.setText(hero.displayHeroStats());
    }

    /**
     * Runs when the user tries to close the frame; since the default close operation does nothing,
     * the frame stays open unless this method exits.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        Object[] options = {"Quit Without Saving",
            "Save and Quit",
            "Return to the Game"};
        // Returns the index of the chosen button: 0 for "Quit Without Saving", 1 for "Save and
        // Quit", 2 for "Return to the Game", or -1 if the dialog itself is closed; the last two
        // fall through both checks and leave the game running.
        int result = JOptionPane.showOptionDialog(null,
                "Are you sure you want to quit without saving?",
                "Quit?", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[2]);
        // Index 0 equals YES_OPTION, so the first button exits without writing anything.
        if (result == JOptionPane.YES_OPTION) {
            System.exit(0);
        }
        // Index 1 equals NO_OPTION, so the second button saves; the hero is serialized to a file
        // named after it in the working directory, e.g. a hero named Kara is written to Kara.ser.
        if (result == JOptionPane.NO_OPTION) {
            String gs = hero.getHeroName() + ".ser";
            // Unlike the Save buttons, which go through FileManagement, this path writes the hero
            // object directly with Java serialization, so Hero_2 and everything it holds must be
            // serializable.
            try (ObjectOutputStream oos1 = new ObjectOutputStream(new FileOutputStream(gs))) {
                oos1.writeObject(hero);
                oos1.flush();
                oos1.close();
                String message = "The hero with the name " + hero.getHeroName() + " has been saved with the filename " + gs + ".";
                JOptionPane.showMessageDialog(null, message);
                System.exit(0);
            } catch (IOException ioe) {
                JOptionPane.showMessageDialog(null, ioe.
                        toString());
                el.doErrorLog(ioe.getStackTrace());
            }
        }
    }

    /**
     * Moves the marker one pixel per arrow key press, stores the position in the hero, then reads
     * the hero's map data at that pixel to set the hero's place and maybe start a battle;
     * coordinates and the location label are refreshed at the end.
     */
    private void moveCharacter(KeyEvent evt) {
            Point loc = new Point(player.getLocation());
            int x = (int) loc.getX();
            int y = (int) loc.getY();
            // Bounds derived from the 770 by 580 map size minus 15; with these checks an in-range
            // marker stays within x 0 to 755 and y 0 to 565, a range the map-data array must
            // cover.
            int w = 770 - 15;
            int h = 580 - 15;
            // Each direction first moves one pixel, then checks the position from before the move;
            // if it was already at the edge the marker is pushed two pixels back, e.g. at y 0
            // pressing up goes to -1 and is then reset to 2.
            if (evt.getKeyCode() == KeyEvent.VK_UP) {
                player.setIcon(up);
                player.setLocation(x, y - 1);
                if (y <= 0) {
                    player.setLocation(x, y + 2);
                }
            }
            if (evt.getKeyCode() == KeyEvent.VK_DOWN) {
                player.setLocation(x, y + 1);
                player.setIcon(down);
                if (y >= h) {
                    player.setLocation(x, y - 2);
                }
            }
            if (evt.getKeyCode() == KeyEvent.VK_LEFT) {
                player.setLocation(x - 1, y);
                player.setIcon(left);
                if (x <= 0) {
                    player.setLocation(x + 2, y);
                }
            }
            if (evt.getKeyCode() == KeyEvent.VK_RIGHT) {
                player.setLocation(x + 1, y);
                player.setIcon(right);
                if (x >= w) {
                    player.setLocation(x - 2, y);
                }
            }
            // The position is saved to the hero before the lookup, so saving or opening another
            // window afterwards uses the new position.
            hero.setHeroLocation(player.getLocation());
            x = player.getX();
            y = player.getY();
            // The map data is indexed row first, so the marker's y selects the row and x the
            // column; the same value is handed to setPlaceWithColor and to the switch below.
            int ca[][] = hero.getMapData();
            hero.setPlaceWithColor(ca[y][x]);
            int battlecolor = ca[y][x];
            // Only the case printed as "Light Grass" has game effect; the other cases and the
            // default only print to the console.
            switch (battlecolor) {
                case 210: {
                    System.out.println("Med Grass");
                    break;
                }
                case 231: {
                    System.out.println("Light Grass");
                    Random r = new Random();
                    Float chance1 = r.nextFloat();
                    
                    // nextFloat returns a value from 0 up to but not including 1, so a value of
                    // 0.05 or less occurs on roughly one step in twenty, e.g. 0.03 starts a battle
                    // and 0.40 does not.
                    if (chance1<=.05) {
                        System.out.println(chance1);
                        // This frame is disposed before the Battle window is shown; the labels
                        // below are still updated on the disposed frame after the switch ends.
                        dispose();
                        Battle eg = new Battle(hero);
                        eg.setLocationRelativeTo(null);
                        eg.setVisible(true);
                        break;
                    } else {
                    System.out.println(chance1);
                        break;
                    }
                }
                case 190: {
                    System.out.println("Heavy Grass");
                    break;
                }
                case 230: {
                    System.out.println("No Grass");
                    break;
                }
                default: {
                    System.out.println("NOT WORKING");
                    break;
                }
            }
        // Shows the position after the move and any edge push-back, and the city name the hero
        // reports after setPlaceWithColor.
        coordText.setText("X: " + x + " Y: " + y);
        cityLabel.setText("Location: " + hero.getHeroCityName());
    }

    private void formWindowOpened(java.awt.event.WindowEvent evt) {

    }

    /**
     * Saves through FileManagement and exits straight away, with no confirmation; whatever
     * FileManagement does on failure, exit still follows.
     */
    private void saveQuitActionPerformed(java.awt.event.ActionEvent evt) {
        FileManagement fm = new FileManagement();
        fm.saveFile(hero);
        System.exit(0);
    }

    /**
     * Same save as saveQuit but the game continues.
     */
    private void saveActionPerformed(java.awt.event.ActionEvent evt) {
        FileManagement fm = new FileManagement();
        fm.saveFile(hero);
    }

    /**
     * Each click on the hidden focusGetter button adds 100 experience and redraws the hero stats;
     * the weapon stats are left as they are.
     */
    private void focusGetterActionPerformed(java.awt.event.ActionEvent evt) {
        hero.setHeroExp(hero.getHeroExp() + 100);
        heroStatsArea.setText(hero.displayHeroStats());
    }

    /**
     * Disposes this frame before opening Battle, so the exploration screen does not stay open
     * alongside the battle.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
        Battle eg = new Battle(hero);
        eg.setLocationRelativeTo(null);
        eg.setVisible(true);
    }

    /**
     * Opens the inventory without closing this frame; the stats here refresh when focus comes back
     * via formWindowGainedFocus.
     */
    private void showInventoryActionPerformed(java.awt.event.ActionEvent evt) {
        Inventory eg = new Inventory(hero);
        eg.setLocationRelativeTo(null);
        eg.setVisible(true);
    }

    /**
     * These four key handlers only forward to moveCharacter, one per component that can hold
     * focus.
     */
    private void formKeyPressed(java.awt.event.KeyEvent evt) {
        moveCharacter(evt);
    }

    private void focusGetterKeyPressed(java.awt.event.KeyEvent evt) {
        moveCharacter(evt);
    }

    private void heroStatsPanelKeyPressed(java.awt.event.KeyEvent evt) {
        moveCharacter(evt);
    }

    private void showInventoryKeyPressed(java.awt.event.KeyEvent evt) {
        moveCharacter(evt);
    }

    /**
     * The store always opens with the place name "Bluespring Village", whatever the hero's current
     * location is.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        Store eg = new Store(this.hero,"Bluespring Village");
        eg.setLocationRelativeTo(null);
        eg.setVisible(true);
    }

    private void heroStatsPanelMouseClicked(java.awt.event.MouseEvent evt) {

    }

    /**
     * Quick travel: finds the named areas that contain the click and moves the hero to the middle
     * point of each visited one, or explains that unvisited places cannot be reached this way.
     */
    private void mapMouseClicked(java.awt.event.MouseEvent evt) {
      int x = evt.getX();
      int y = evt.getY();
      Point topLeft;
      Point bottomRight;
      // The loop does not stop at the first match, so if areas overlap each matching area is
      // handled in list order and the last visited one decides where the marker ends up.
      for(LocationConverter lc : locationList) {
          topLeft = lc.getTopLeft();
          bottomRight = lc.getBottomRight();
          // The test includes the left, top and right edges but excludes the bottom edge, e.g. an
          // area from (100,100) to (120,110) accepts y 100 through 109 but not 110.
          if ((x >= (topLeft.getX())) && (x <= (bottomRight.getX())) && (y >= topLeft.getY()) && ( y <(bottomRight.getY()))) {
              if(lc.getVisited()) {
                  // The hero's place is set to the area's middle point before travel, because
                  // travel reads the hero's location back to position the marker.
                  hero.setPlaceWithPoint(lc.getMiddlePoint());
                  travel(lc.getName());
              } else {
                  JOptionPane.showMessageDialog(null, "You have not been here yet, please visit this town before you can quick travel to here.");
              }
          }
      }
    }

    /**
     * Sets the map tooltip to the name of the last area under the pointer; when the pointer is
     * over no area the earlier tooltip text is kept.
     */
    private void mapMouseMoved(java.awt.event.MouseEvent evt) {
        int x = evt.getX();
        int y = evt.getY();
        Point topLeft;
        Point bottomRight;
        for(LocationConverter lc : locationList) {
          topLeft = lc.getTopLeft();
          bottomRight = lc.getBottomRight();
          if ((x >= (topLeft.getX())) && (x <= (bottomRight.getX())) && (y >= topLeft.getY()) && ( y <(bottomRight.getY()))) {
              map.setToolTipText(lc.getName());
          }
      }
    }

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        Map eg = new Map(hero);
        eg.setLocationRelativeTo(null);
        eg.setVisible(true);
    }

    /**
     * The dialog only confirms with a message and offers no choice, so travel always goes ahead
     * after it is dismissed.
     */
    private void travel(String placename) {
        JOptionPane.showMessageDialog(null, "Travel to " + placename + "?");
        // Uses the location the hero reports after setPlaceWithPoint, so the marker jumps to the
        // spot the click handler chose and the city label follows.
        player.setLocation(hero.getHeroLocation());
        cityLabel.setText("Location: " + hero.getHeroCityName());
    }

    /**
     * Component fields assigned in initComponents; they are null until the constructor has called
     * it.
     */
    private javax.swing.JLabel cityLabel;
    private javax.swing.JLabel coordText;
    private javax.swing.JButton focusGetter;
    private javax.swing.JTextArea heroStatsArea;
    private javax.swing.JPanel heroStatsPanel;
    private javax.swing.JScrollPane heroStatsScroll;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel map;
    private javax.swing.JLayeredPane mapLayeredPane;
    private javax.swing.JLabel player;
    private javax.swing.JButton save;
    private javax.swing.JButton saveQuit;
    private javax.swing.JPanel saveQuitPanel;
    private javax.swing.JButton showInventory;
    private javax.swing.JTextArea weaponStatsArea;
    private javax.swing.JPanel weaponStatsPanel;
    private javax.swing.JScrollPane weaponStatsScroll;

}
