/*
 * Runs one turn-based fight between the given hero and a newly created random enemy inside a Swing
 * window. Each attack button drives a turn: heroAttacks applies the hero's hit and any status
 * effect, enemyAttacks answers only if the enemy is still alive and may give the hero a new
 * status, and a shared check then calls battleEnd when either side's health reaches zero. The hero
 * and enemy objects are state that every handler changes, and updateDisplay copies them into the
 * text areas and health bars after each change. Winning, losing and escaping all dispose this
 * frame and open an Explore window on the same hero, while confirming the close box exits the
 * program.
 */
package Menus;

import Enemies.Enemy;

import Hero.Hero_2;

import Items.Item;

import Tools.DisplayFormat;
import Tools.RDN;

import Weapons.Weapon;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;

/**
 * Battle screen whose handlers all share the hero and enemy fields, so they must run on the Swing
 * event thread one after another, as button clicks do.
 */
public class Battle extends javax.swing.JFrame {
        /**
         * Gates the experience and money reward in battleEnd: set to true after every attack turn
         * and false at the start of an escape attempt.
         */
        private boolean getExp;


        /**
         * The same Hero_2 object the caller holds, so health, experience, money, status and weapon
         * wear changed here stay with the hero after this window closes.
         */
        private final Hero_2 hero ;
        private final Enemy enemy ;
        /**
         * Enemy health captured at creation, used as the denominator of the enemy health bar text
         * and as the base for the experience and money rewards; an escape sets it to zero.
         */
        private int enemyStartHealth;
    /**
     * Builds the widgets first because the health bars and text areas set below are created by
     * initComponents and are null until it runs.
     */
    public Battle(Hero_2 h) {
        
        
        initComponents();
        enemy = new Enemy("Random");
        hero = h;
        // Read before the attack boost on the next line; it records health only, so the boost does
        // not change the reward base.
        enemyStartHealth = enemy.getEnemyHealth();


        // Scales the enemy to the hero, for example a level 3 hero adds 6 to whatever attack the
        // random enemy started with.
        enemy.setEnemyAttack(enemy.getEnemyAttack() + hero.getHeroLevel() * 2);

        // The hero bar's maximum is the hero's default health, not the current value, so a hero
        // entering at 60 of 100 shows a bar 60 percent full with the text 60/100.
        this.heroHealthBar.setMaximum(hero.heroDefaultHealth);
        this.enemyHealthBar.setMaximum(enemy.getEnemyHealth());
        heroHealthBar.setValue(hero.getHeroHealth());
        enemyHealthBar.setValue(enemy.getEnemyHealth());
        
        heroHealthBar.setStringPainted(true);
        enemyHealthBar.setStringPainted(true);
         heroHealthBar.setString(hero.getHeroHealth() + "/" + hero.heroDefaultHealth);
        enemyHealthBar.setString(enemy.getEnemyHealth() + "/" + enemyStartHealth);
        
        // Fills the stat text areas, which the lines above leave empty.
        updateDisplay();
    }
    
    
    /**
     * Final so that the call from the constructor can never reach an override in a subclass whose
     * fields are not yet set; it re-reads every value from hero and enemy, so it can be called as
     * often as needed.
     */
    public final void updateDisplay(){
    
   
        heroStatsArea.setText(hero.displayHeroStats());
        weaponArea.setText(hero.displayCurrentWeapon());
        enemyArea.setText(enemy.displayEnemy());
        
        // The bars keep the maximums set in the constructor, so an enemy whose health rose through
        // failed escapes can go past its maximum while the text still shows the new number over
        // enemyStartHealth.
        heroHealthBar.setValue(hero.getHeroHealth());
        enemyHealthBar.setValue(enemy.getEnemyHealth());
        
        heroHealthBar.setStringPainted(true);
        enemyHealthBar.setStringPainted(true);
        heroHealthBar.setString(hero.getHeroHealth() + "/" + hero.heroDefaultHealth);
        enemyHealthBar.setString(enemy.getEnemyHealth() + "/" + enemyStartHealth);
    
    }

    /**
     * Builds and lays out all widgets with GroupLayout: hero stats and enemy stats on the right,
     * the battle log above the weapon and action panels on the left.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        heroStats = new JPanel();
        heroStatsScroll = new JScrollPane();
        heroStatsArea = new JTextArea();
        heroHealthBar = new JProgressBar();
        battleLogPanel = new JPanel();
        battleLogScroll = new JScrollPane();
        battleLogArea = new JTextArea();
        enemyPanel = new JPanel();
        enemyScroll = new JScrollPane();
        enemyArea = new JTextArea();
        enemyHealthBar = new JProgressBar();
        weaponPanel = new JPanel();
        weaponScroll = new JScrollPane();
        weaponArea = new JTextArea();
        actionPanel = new JPanel();
        attackFists = new JButton();
        attackWeapon = new JButton();
        checkInventory = new JButton();
        tryToEscape = new JButton();

        // Closing the window does nothing by itself, so the only way out through the title bar is
        // the confirmation in formWindowClosing.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Battle - Legend of the Secret");
        // Refreshes the display whenever this window regains focus, so changes made in another
        // window, such as the Inventory frame, show up on return.
        addWindowFocusListener(new WindowFocusListener() {
            public void windowGainedFocus(WindowEvent evt) {
                formWindowGainedFocus(evt);
            }
            public void windowLostFocus(WindowEvent evt) {
            }
        });
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        heroStats.setBorder(BorderFactory.createTitledBorder("Hero Stats"));

        heroStatsArea.setEditable(false);
        heroStatsArea.setColumns(20);
        heroStatsArea.setFont(new Font("Tahoma", 0, 11)); // NOI18N
        heroStatsArea.setRows(5);
        heroStatsScroll.setViewportView(heroStatsArea);

        GroupLayout heroStatsLayout = new GroupLayout(heroStats);
        heroStats.setLayout(heroStatsLayout);
        heroStatsLayout.setHorizontalGroup(
            heroStatsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(heroStatsLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(heroHealthBar, GroupLayout.DEFAULT_SIZE, 224, Short.MAX_VALUE)
                .addContainerGap())
            .addGroup(heroStatsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(heroStatsLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(heroStatsScroll, GroupLayout.DEFAULT_SIZE, 224, Short.MAX_VALUE)
                    .addContainerGap()))
        );
        // The health bar sits at the top and the stats scroll pane starts 47 pixels down, so the
        // two overlap only if the bar grows taller than that gap.
        heroStatsLayout.setVerticalGroup(
            heroStatsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(heroStatsLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(heroHealthBar, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(heroStatsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(heroStatsLayout.createSequentialGroup()
                    .addGap(47, 47, 47)
                    .addComponent(heroStatsScroll, GroupLayout.PREFERRED_SIZE, 183, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
        );

        battleLogPanel.setBorder(BorderFactory.createTitledBorder("Battle Log"));

        battleLogArea.setEditable(false);
        battleLogArea.setColumns(20);
        battleLogArea.setFont(new Font("Tahoma", 0, 11)); // NOI18N
        // Line wrap keeps long log messages inside the fixed 356 pixel width, so only vertical
        // scrolling is needed.
        battleLogArea.setLineWrap(true);
        battleLogArea.setRows(5);
        battleLogScroll.setViewportView(battleLogArea);

        GroupLayout battleLogPanelLayout = new GroupLayout(battleLogPanel);
        battleLogPanel.setLayout(battleLogPanelLayout);
        battleLogPanelLayout.setHorizontalGroup(
            battleLogPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(battleLogPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(battleLogScroll, GroupLayout.PREFERRED_SIZE, 356, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        battleLogPanelLayout.setVerticalGroup(
            battleLogPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(battleLogPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(battleLogScroll, GroupLayout.DEFAULT_SIZE, 219, Short.MAX_VALUE)
                .addContainerGap())
        );

        enemyPanel.setBorder(BorderFactory.createTitledBorder("Enemy Stats"));

        enemyArea.setEditable(false);
        enemyArea.setColumns(20);
        enemyArea.setFont(new Font("Tahoma", 0, 11)); // NOI18N
        enemyArea.setRows(5);
        enemyScroll.setViewportView(enemyArea);

        GroupLayout enemyPanelLayout = new GroupLayout(enemyPanel);
        enemyPanel.setLayout(enemyPanelLayout);
        enemyPanelLayout.setHorizontalGroup(
            enemyPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(enemyPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(enemyScroll, GroupLayout.DEFAULT_SIZE, 227, Short.MAX_VALUE)
                .addContainerGap())
            .addGroup(enemyPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(enemyPanelLayout.createSequentialGroup()
                    .addGap(11, 11, 11)
                    .addComponent(enemyHealthBar, GroupLayout.DEFAULT_SIZE, 224, Short.MAX_VALUE)
                    .addGap(12, 12, 12)))
        );
        enemyPanelLayout.setVerticalGroup(
            enemyPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, enemyPanelLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(enemyScroll, GroupLayout.PREFERRED_SIZE, 106, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addGroup(enemyPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(enemyPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(enemyHealthBar, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(126, Short.MAX_VALUE)))
        );

        weaponPanel.setBorder(BorderFactory.createTitledBorder("Weapon Stats"));

        weaponArea.setEditable(false);
        weaponArea.setColumns(20);
        weaponArea.setFont(new Font("Tahoma", 0, 11)); // NOI18N
        weaponArea.setRows(5);
        weaponScroll.setViewportView(weaponArea);

        GroupLayout weaponPanelLayout = new GroupLayout(weaponPanel);
        weaponPanel.setLayout(weaponPanelLayout);
        weaponPanelLayout.setHorizontalGroup(
            weaponPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 223, Short.MAX_VALUE)
            .addGroup(weaponPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(weaponPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(weaponScroll, GroupLayout.DEFAULT_SIZE, 203, Short.MAX_VALUE)
                    .addContainerGap()))
        );
        weaponPanelLayout.setVerticalGroup(
            weaponPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
            .addGroup(weaponPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(weaponPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(weaponScroll, GroupLayout.DEFAULT_SIZE, 138, Short.MAX_VALUE)
                    .addContainerGap()))
        );

        actionPanel.setBorder(BorderFactory.createTitledBorder("Actions"));

        attackFists.setText("Attack with Fists");
        attackFists.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                attackFistsActionPerformed(evt);
            }
        });

        attackWeapon.setText("Attack with Weapon");
        attackWeapon.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                attackWeaponActionPerformed(evt);
            }
        });

        checkInventory.setText("Check Inventory");
        checkInventory.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                checkInventoryActionPerformed(evt);
            }
        });

        tryToEscape.setText("Try to escape");
        tryToEscape.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                tryToEscapeActionPerformed(evt);
            }
        });

        GroupLayout actionPanelLayout = new GroupLayout(actionPanel);
        actionPanel.setLayout(actionPanelLayout);
        actionPanelLayout.setHorizontalGroup(
            actionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(actionPanelLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(actionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(actionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                        .addComponent(attackWeapon, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(attackFists, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(tryToEscape, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(checkInventory, GroupLayout.PREFERRED_SIZE, 129, GroupLayout.PREFERRED_SIZE))
            )
        );
        actionPanelLayout.setVerticalGroup(
            actionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(actionPanelLayout.createSequentialGroup()
                .addContainerGap(18, Short.MAX_VALUE)
                .addComponent(attackFists)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(attackWeapon)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(tryToEscape)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(checkInventory)
                .addGap(17, 17, 17))
        );

        // The content pane puts the battle log, weapon and action panels in the left column and
        // the hero and enemy panels in the right column, with the log and hero stats forming the
        // top row.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(battleLogPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(weaponPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(actionPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(heroStats, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(enemyPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(heroStats, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(battleLogPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(weaponPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(enemyPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(actionPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                )
        );

        // Sizes the frame to the preferred sizes set above; callers still have to position and
        // show it.
        pack();
    }

    /**
     * Resolves the hero's half of a turn from the attack value ha, which is the hero's attack
     * alone for fists or the hero's attack plus the weapon's attack for a weapon strike; the
     * hero's status then decides whether the enemy takes damage, the hero loses health, or both.
     */
    private void heroAttacks(int ha){
       
         RDN rn = new RDN(40);
        int r = rn.RN();
        int stat = ha + r; 
        // The multiplier is the attack of the first weapon in the inventory whenever the inventory
        // has one, even for a fists attack, and falls back to ha itself when the inventory is
        // empty.
        int dmcon = hero.getWeaponInventory().isEmpty() ? ha : hero.getWeaponInventory().get(0).getWeaponAttack();
        // The formula is evaluated entirely in int arithmetic before it is widened to double, so
        // the remainder is dropped, for example stat 50 and dmcon 10 give 820 / 16 = 51, not
        // 51.25.
        double damage = (stat + 32)*dmcon/16;
        
        RDN randomHero = new RDN(15);
        RDN randomEnemy = new RDN(15);
        // Self-damage used by Poison, Burn and Confusion grows with level, for example a level 4
        // hero loses the random part plus 8.
        int randomPoison = randomHero.RN() + (2*hero.getHeroLevel());
        
        // Raises the enemy's stored attack on every hero turn, including turns lost to Paralyze or
        // Sleep, so the enemy's hits keep growing the longer the fight lasts.
        enemy.setEnemyAttack(enemy.getEnemyAttack() + randomEnemy.RN() + (hero.getHeroLevel() *2));
        
        
        
       // One value decides whether Paralyze or Sleep skips the attack or Confusion turns it on the
       // hero; the check is membership in the fixed set 1, 2, 4, 7, 9 and 12.
       int paralyzeChanceRDN = randomHero.sRN();

    // The switch has no default branch, so a status string not listed here makes the turn do
    // nothing: no damage, no self-damage and no log line.
    switch (hero.getHeroStatus()){
case "Normal": 			battleLogArea.append("\n" + hero.getHeroName()+" attacks the "+enemy.getEnemyName()+" and does "+(int)damage+" damage.");
            enemy.setEnemyHealth(enemy.getEnemyHealth() - (int)damage);
    	    battleLogArea.append("\nThe "+enemy.getEnemyName()+ " now has "+enemy.getEnemyHealth()+" health left.");
    	   battleLogArea.append("\n");
        break;
       
// Poison and Burn still deal full damage to the enemy, and then the hero loses randomPoison health
// on top of that.
case "Poison": 
           battleLogArea.append("\n" + hero.getHeroName() + " attacks the "+enemy.getEnemyName()+" and does "+(int)damage+" damage.");
           enemy.setEnemyHealth(enemy.getEnemyHealth() - (int)damage);
           battleLogArea.append("\nThe "+enemy.getEnemyName()+ " now has "+enemy.getEnemyHealth()+" health left.");
           	 battleLogArea.append("\n");
    	 battleLogArea.append("\nYou are poisoned. You lose an additonal "+randomPoison+" points of health.");
    	hero.setHeroHealth(hero.getHeroHealth() - randomPoison);
    	         	 battleLogArea.append("\n");
            break;
    case "Burn":  
           battleLogArea.append("\n" + hero.getHeroName() + " attacks the "+enemy.getEnemyName()+" and does "+(int)damage+" damage.");
           enemy.setEnemyHealth(enemy.getEnemyHealth() - (int)damage);
           battleLogArea.append("\nThe "+enemy.getEnemyName()+ " now has "+enemy.getEnemyHealth()+" health left.");
           	 battleLogArea.append("\n");
    	 battleLogArea.append("\nYou are burned. You lose an additonal "+randomPoison+" points of health.");
    	hero.setHeroHealth(hero.getHeroHealth() - randomPoison);
    	         	 battleLogArea.append("\n");
            break;
    // On a matching chance value the hero skips the attack and nothing else happens; otherwise the
    // turn is the same as Normal.
    case "Paralyze":  
              if (paralyzeChanceRDN ==1|| paralyzeChanceRDN ==2 || paralyzeChanceRDN ==4 || paralyzeChanceRDN ==7 || paralyzeChanceRDN ==9 || paralyzeChanceRDN ==12)
    {
        battleLogArea.append("\nYou are paralyzed. You cannot attack.");
    }
    else {
           battleLogArea.append("\n" + hero.getHeroName() + " attacks the "+enemy.getEnemyName()+" and does "+(int)damage+" damage.");
           enemy.setEnemyHealth(enemy.getEnemyHealth() - (int)damage);
           battleLogArea.append("\nThe "+enemy.getEnemyName()+ " now has "+enemy.getEnemyHealth()+" health left.");
           	battleLogArea.append("\n");
       }
       break;
           
    case "Sleep":  
              if (paralyzeChanceRDN ==1|| paralyzeChanceRDN ==2 || paralyzeChanceRDN ==4 || paralyzeChanceRDN ==7 || paralyzeChanceRDN ==9 || paralyzeChanceRDN ==12)
    {
        battleLogArea.append("\nYou are asleep. You cannot attack.");
    }
    else {
           battleLogArea.append("\n" + hero.getHeroName() + " attacks the "+enemy.getEnemyName()+" and does "+(int)damage+" damage.");
           enemy.setEnemyHealth(enemy.getEnemyHealth() - (int)damage);
           battleLogArea.append("\nThe "+enemy.getEnemyName()+ " now has "+enemy.getEnemyHealth()+" health left.");
           	battleLogArea.append("\n");
       }
       break;
    // Unlike Paralyze and Sleep, a matching value here makes the hero lose randomPoison health
    // instead of only losing the turn.
    case "Confusion":  
              if (paralyzeChanceRDN ==1|| paralyzeChanceRDN ==2 || paralyzeChanceRDN ==4 || paralyzeChanceRDN ==7 || paralyzeChanceRDN ==9 || paralyzeChanceRDN ==12)
    {
    battleLogArea.append("\nYou are confused. You have hurt yourself in confusion. You loose an additional "+randomPoison+" points of health.");
    hero.setHeroHealth(hero.getHeroHealth() - randomPoison);
    }
    else {
            battleLogArea.append("\n" + hero.getHeroName() + " attacks the "+enemy.getEnemyName()+" and does "+(int)damage+" damage.");
           enemy.setEnemyHealth(enemy.getEnemyHealth() - (int)damage);
           battleLogArea.append("\nThe "+enemy.getEnemyName()+ " now has "+enemy.getEnemyHealth()+" health left.");
           	battleLogArea.append("\n");
       }
       break;
} 
    
    }
    
    /**
     * Resolves the enemy's hit on the hero, then, only while the hero's status is Normal, may give
     * the hero a random new status that stays until something else changes it.
     */
    private void enemyAttacks(){
    RDN rn = new RDN(20);
        int r = rn.RN();
        updateDisplay();
        // The same generator gives both the additive part r and the multiplier dmcon, so the
        // damage is stored attack plus r, plus 32, times dmcon, then divided by 16 in int
        // arithmetic.
        int stat = enemy.getEnemyAttack() + r; 
        int dmcon = rn.RN();
        // Example: enemy attack 20, r 5 and dmcon 8 give (20 + 5 + 32) * 8 / 16 = 456 / 16 = 28
        // after the remainder is dropped.
        double damage = (stat + 32)*dmcon/16;
        
        battleLogArea.append("\nThe "+enemy.getEnemyName()+" attacks "+hero.getHeroName()+" and does "+(int)damage+" damage.");
        
        hero.setHeroHealth(hero.getHeroHealth() - (int)damage);
      battleLogArea.append("\n"+hero.getHeroName()+" now has "+hero.getHeroHealth()+" health left.");
      battleLogArea.append("\n");
    if (hero.getHeroStatus().equals("Normal")){
    RDN r4 = new RDN(6);
    RDN r3 = new RDN(50);
    
    int tempstatus = r4.RN();
    int temprdstatus = r3.RN();
    
    // The roll is used as an index into this six-entry array, so it must fall in 0 to 5 or the
    // lookup throws; picking Normal sets the same status again, with no message.
    String[] statuslist = {"Poison", "Burn", "Paralyze", "Sleep", "Confusion", "Normal"};
    String status = statuslist[tempstatus];
    
    // A status is applied only when the second roll is above 35; otherwise the hero stays Normal
    // whatever status the first roll picked.
    if (temprdstatus > 35){
         hero.setHeroStatus(status);
         
       
         if (!status.equals("Normal")){
             String sMessage = "You have been hurt by the enemy.\n Your status is: \n" + hero.getHeroStatus();
			JOptionPane.showMessageDialog(null, sMessage);
         }
    
    }
        
    }
    }

 /**
  * One fists turn: the hero attacks, the enemy answers only if still alive, and the end check runs
  * with the updated health of both sides.
  */
 private void attackFistsActionPerformed(ActionEvent evt) {                                          
 updateDisplay();
 heroAttacks(hero.getHeroAttack());
 // Skipping the reply when the enemy is dead keeps a dead enemy from hitting back in the turn that
 // killed it.
 if (enemy.getEnemyHealth() > 0){
 enemyAttacks();
 }
 getExp = true;
   // Any non-positive hero health counts as a loss, even if the enemy also died that turn; for
   // example the enemy dropping to 0 while poison takes the hero to -3 gives lose = true, so only
   // the defeat branch in battleEnd runs.
   if ((enemy.getEnemyHealth() <=0 && hero.getHeroHealth() >= 0)|| (hero.getHeroHealth() <=0)){
                boolean result = false;
                if (hero.getHeroHealth() <=0){
                    result = true;
                }
                battleEnd(result);
   }updateDisplay();
    } 
    
    
    
    /**
     * Same turn flow as the fists handler, with the weapon's attack added to the hero's attack and
     * weapon wear applied after the enemy's reply; with an empty weapon inventory only a message
     * is shown and no turn passes.
     */
    private void attackWeaponActionPerformed(ActionEvent evt) {                                             
        if (!hero.getWeaponInventory().isEmpty()){
    
        Weapon w = hero.getWeaponInventory().get(0);
        RDN r2 = new RDN(6);
        // Wear for this swing is rolled before the attack and subtracted once the enemy has
        // replied, for example a roll of 4 takes a weapon from 30 to 26 health.
        int decWepHlth = r2.sRN();
        heroAttacks(hero.getHeroAttack()+w.getWeaponAttack());
        if (enemy.getEnemyHealth() > 0){
        enemyAttacks();
        }
        
      w.setWeaponHealth(w.getWeaponHealth() - decWepHlth);
      // Writes the changed weapon back into slot 0 of the inventory list.
      hero.getWeaponInventory().set(0, w);
    getExp = true;  
          if ((enemy.getEnemyHealth() <=0 && hero.getHeroHealth() >= 0)|| (hero.getHeroHealth() <=0)){
                boolean result = false;
                if (hero.getHeroHealth() <=0){
                    result = true;
                }
                battleEnd(result);
   }
     updateDisplay();
}
        else{
			JOptionPane.showMessageDialog(null, "You do not have a weapon. Either attack with your fists or try to escape.");
        }         
    } 
    
    
    
    /**
     * An escape attempt is a full turn of its own in which the enemy does not attack; success
     * leaves the battle with no reward, and failure heals the enemy.
     */
    private void tryToEscapeActionPerformed(ActionEvent evt) {                                            
       getExp = false;
        RDN es = new RDN(11);
        int escape = es.RN();
        // Computed before the roll so that a failed attempt can add the roll to the enemy's
        // health, for example an enemy at 30 with a roll of 7 goes up to 37.
        int newhealth = enemy.getEnemyHealth() + escape;
        // Any even roll, including 0, escapes; odd rolls fail.
        if(escape % 2 == 0){
           // Drops the enemy below zero and clears the reward base before leaving, so no health
           // value left behind still counts as a living enemy.
           enemy.setEnemyHealth(-5);
           JOptionPane.showMessageDialog(null, "You have successfully escaped...");
           enemyStartHealth = 0;
           // The frame is disposed before Explore opens, so both windows are never shown together.
           this.dispose();
           Explore eg = new Explore(hero);
            eg.setLocationRelativeTo(null);
            eg.setVisible(true);
        }
        else{
	JOptionPane.showMessageDialog(null, "Escape attempt failed...");
          enemy.setEnemyHealth(newhealth);
          }    
        
        
        
                                     
    }                                           

    /**
     * Opens the inventory in its own window on the same hero while this window stays open;
     * formWindowGainedFocus refreshes the stats once focus returns here.
     */
    private void checkInventoryActionPerformed(ActionEvent evt) {               
         Inventory ig = new Inventory(hero);
        ig.setLocationRelativeTo(null);
        ig.setVisible(true);
    }
    
    private void formWindowGainedFocus(WindowEvent evt) {                                       
        updateDisplay();
    }

    /**
     * With DO_NOTHING_ON_CLOSE set, choosing No leaves the battle running unchanged.
     */
    private void formWindowClosing(WindowEvent evt) {                                   
         int result = JOptionPane.showConfirmDialog(null, "Are you sure you want to quit. If you click, \nYES, the game will end... WITHOUT SAVING. \n You must finish the battle to be able to save and quit.", "Quit?", JOptionPane.YES_NO_OPTION);
         
          
      // JOptionPane.OK_OPTION has the same value as YES_OPTION, so this branch runs when the user
      // clicks Yes.
      if (result == JOptionPane.OK_OPTION)
      {
         
         // Ends the whole process at once, so hero changes that have not been saved elsewhere are
         // lost.
         System.exit(0);
           
      }
    }

    // Variables declaration - do not modify
    private JPanel actionPanel;
    private JButton attackFists;
    private JButton attackWeapon;
    private JTextArea battleLogArea;
    private JPanel battleLogPanel;
    private JScrollPane battleLogScroll;
    private JButton checkInventory;
    private JTextArea enemyArea;
    private JProgressBar enemyHealthBar;
    private JPanel enemyPanel;
    private JScrollPane enemyScroll;
    private JProgressBar heroHealthBar;
    private JPanel heroStats;
    private JTextArea heroStatsArea;
    private JScrollPane heroStatsScroll;
    private JButton tryToEscape;
    private JTextArea weaponArea;
    private JPanel weaponPanel;
    private JScrollPane weaponScroll;
    // End of variables declaration
    
    public void battleEnd(boolean lose){
        // Runs the victory branch when the enemy is dead, an attack turn set getExp and lose is
        // false, and the defeat branch when the hero's health is at or below zero and lose is
        // true; both branches close this window and open Explore.
        DisplayFormat df = new DisplayFormat();
         if(enemy.getEnemyHealth() <=0 && getExp && !lose){
                int expold = hero.getHeroExp();
	       	RDN rExp = new RDN(3);
                int rdExp = rExp.RN();
		// Experience scales with the enemy's starting health, for example a starting health of 40
		// and a roll of 2 give 40 * 3 = 120 points.
		int expchange = enemyStartHealth * (rdExp + 1);
                int expnew = expold + expchange;

                hero.setHeroExp(expnew);
                
                String eMessage1 = "The enemy is dead.\n\nYou have gained " + expchange +" points of experience." + "\n" + "Your current exp is now at: "+ expnew;
                
                // hero.addItem returns the text that is added to the victory message, so the item
                // is given before the message dialog appears.
                Item item = new Item("Random");
                eMessage1 = eMessage1 + "\n\nThe enemy dropped an item.";
                eMessage1 = eMessage1 + "\n" + hero.addItem(item);
                
                // Money reward is level * 0.7 plus starting health * 0.5, for example level 3 and
                // a starting health of 40 give 2.1 + 20 = 22.1.
                double mMess = Math.abs((hero.getHeroLevel() * 0.7) + (enemyStartHealth * 0.5));
                eMessage1 = eMessage1 + "\n\nYou have also recieved " + df.formatCurrency(mMess);
                
		JOptionPane.showMessageDialog(null, eMessage1);
                // The same sum is added to the hero's money after the dialog closes, without the
                // Math.abs used for the displayed amount.
                hero.setHeroMoney(hero.getHeroMoney() + (hero.getHeroLevel() * 0.7) + (enemyStartHealth * 0.5));
                this.dispose();
           Explore eg = new Explore(hero);
            eg.setLocationRelativeTo(null);
            eg.setVisible(true);
            
            
            
            }
     
           // Requires both the health check and the flag, so a call with lose true but positive
           // hero health does nothing in either branch.
           if(hero.getHeroHealth() <=0 && lose ){
	    JOptionPane.showMessageDialog(null, "You are dead");
	    // A fixed 50 experience points is subtracted, with no lower limit applied here.
	    hero.setHeroExp(hero.getHeroExp() - 50);
	    double losemoney = hero.getHeroMoney();
	    // The hero keeps 75 percent of their money, for example 200.0 becomes 150.0 and the
	    // message reports 50.0 as lost.
	    double moneydec = losemoney * 0.25;
	    losemoney = losemoney - moneydec;
	    
	    // Keeping 75 percent of a positive amount stays positive, so this only reaches zero when
	    // the starting money was already zero or negative.
	    if (losemoney <= 0){
	    	losemoney = 0;
	    }
	    hero.setHeroMoney(losemoney);
	    // Health is restored to the default before the message, so the dialog reports the restored
	    // value.
	    hero.setHeroHealth(hero.getHeroDefaultHealth());
	    
	    String dMessage = "You have lost " + df.formatCurrency(moneydec) + "\n"+ "You have also lost 50 exp." + "\n" + "Your health has been reset to " +hero.getHeroHealth()+  ".";
	    JOptionPane.showMessageDialog(null, dMessage);
         
            // Disposes this frame before opening Explore, as in the victory and escape paths.
            this.dispose();
           Explore eg = new Explore(hero);
            eg.setLocationRelativeTo(null);
            eg.setVisible(true);
            
            	   } }
        
        
       
   
    
}
