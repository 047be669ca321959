package Hero;

import Items.Item;

import Places.LocationConverter;
import Places.Locations;

import Tools.DisplayFormat;
import Tools.ErrorLog;

import Weapons.Weapon;

import java.awt.Point;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.JOptionPane;

/**
 * The weapon in slot 0 of weaponInventory is the one treated as equipped by display, repair,
 * upgrade and switch. The counters shown in messages are kept separately from the list sizes.
 */
public final class Hero_2 
        implements Serializable{
    /***************GLOBAL VARIABLE INITIALIZATION**************
     *
     * heroName           - keeping track of the heroes name
     * heroMoney          - keeping track of the heroes gold
     * heroExp            - keeping track of the heroes experience towards level up
     * heroLevel          - keeping track of the heroes level 
     * filelocation       - keeping track of the heroes current file location
     * heroStatus         - keeping track of the heroes current status
     * el                 - the error tracking
     * levelSystem        - instantiates the level stuff
     * heroAttack         - stores the heroes attack value
     * heroAttackBonus    - used to add to the attack value to generate a final score
     * heroHealth         - stores the heroes health value
     * heroHealthBonus    - used to add to the health value to generate a final score
     * heroDefaultHealth  - the heroes full health for the current level
     * currentLevel[]     - initializes the stuff from level into the hero
     * weaponInventorySlots - keeps track of the gradual increase of 
     *                        inventory space to the hero
     * weaponInventoryBonus - store the bonus to the weaponinventory slots that 
     *                        are being allowed
     * itemInventorySlots   - same as weaponInventorySlots
     * nextExp              - the exp required to level up
     * nextLevel            - the level number that the hero will be if it levels up
     * weaponInventoryCounter - keeps track of the number of slots left
     * itemInventoryCounter - the same as weaponInventoryCounter
     * weaponInventory <ArrayList of weapons> - the actual inventory
     * itemInventory <ArrayList of items>     - the actual inventory
     * loc                  - the current instance of the stuff in the map
     * locationList         - used to store the list of location in the map
     * mapData              - holds the RGB value of each corresponding point on 
     *                        the map image.
     * heroLocation         - Point that holds the X and Y location of the hero 
     *                        on the map
     * heroCityName         - the city the hero is located at
     * storeWeapons         - stores a list of weapons that are in the store to be
     *                        looked at and purchased.
     * storeItems           - stores a list of items that are in the store to be 
     *                        looked at and purchased.
     * storestock
     *************************************************************/
    //DATA----------------------------------------------------------------------
    private String heroName;         
    private double heroMoney;        
    private int heroExp;         
    private int heroLevel;           
    private File filelocation;      
    private String heroStatus;
    ErrorLog el = new ErrorLog();

    
    //LEVEL---------------------------------------------------------------------
    Level levelSystem = new Level();
    private int heroAttack;
    private int heroAttackBonus;//Used to temporarily add attack
    private int heroHealth;
    private int heroHealthBonus;//Used to temporary add health
    public int heroDefaultHealth;

    //Inventory---------------------------------------------------------------------
    private int weaponInventorySlots = 0;
    private int weaponInventoryBonus;
    private int itemInventorySlots = 0 ;
    private int itemInventoryBonus;
    private int nextExp;
    private int nextLevel;
    private int currentLevel[];
    private int expRequirement[];
    private int weaponInventoryCounter = 5;//KEEPS TRACK OF THE ACTUAL NUMBER OF INVENTORY SLOTS LEFT
    private int itemInventoryCounter = 4;
    
    //Inventory slot arrays
    private final ArrayList< Weapon > weaponInventory = new ArrayList<>();
    private final ArrayList< Item > itemInventory = new ArrayList<>();
    //LOCATION------------------------------------------------------------------
    private Locations loc = new Locations();
    /**
     * Field initializers run in declaration order, so loc must stay above this line. The
     * constructor body also relies on locationList already being filled when it calls
     * setPlaceWithName.
     */
    ArrayList<LocationConverter> locationList = loc.getLocationList();
    private int mapData[][];
    private Point heroLocation;
    private String heroCityName;
    
    //STORE---------------------------------------------------------------------
    private final ArrayList< Weapon > storeWeapons = new ArrayList<>();
    private final ArrayList< Item > storeItems = new ArrayList<>();
    private int storestock;
    
    
    
    
    /**
     * Getters, Setters NEED ONLY BE MODIFIED IF DATA WAS ADDED OR REMOVED*
     * CHANGE THE DATA TO RETURN OR ANYTHING THAT WAS NECCESSARY 
     * 
     * ************************************************************************/
    
    public Hero_2(){
        setHeroName("");//Set name
        setHeroMoney(25);//Set money
        // nextExp is still 0 here, so this call passes the level check and runs setHeroLevel(0)
        // before the setHeroLevel(1) below. Both calls bump the slot counters, so they end at 7
        // weapon and 8 item slots, matching the level 1 slot totals.
        setHeroExp(0);//Set Exp
        setHeroLevel(1);//Set level
        setHeroStatus("Normal");//Set Status
        // Needs an exact name match in locationList. Without one, heroLocation and heroCityName
        // stay null.
        setPlaceWithName("Bluespring Village");
        storestock = 3;
        
    }
    
    
    public void setHeroName(String name){heroName = name;}
    public String getHeroName(){return heroName;}
    
    public void setHeroMoney(double money){heroMoney = money;}
    public double getHeroMoney(){return heroMoney;}
    
    public int getHeroHealth(){return (heroHealth + heroHealthBonus); }
    /**
     * Stores the value minus the current bonus, so getHeroHealth returns what was passed in. With
     * bonus 10, setting 100 stores 90. Changing the bonus afterwards shifts the reported health.
     */
    public void setHeroHealth(int health){heroHealth = health - heroHealthBonus;}
    
    public String getHeroStatus(){return heroStatus;}
    public void setHeroStatus(String stats){heroStatus = stats;}
    
    public int getHeroAttack(){return (heroAttack+ heroAttackBonus);}
    public void setHeroAttackBonus(int bonus){heroAttackBonus = bonus;}
    public void setHeroHealthBonus(int bonus){heroHealthBonus = bonus;}
    
    public int getWeaponInventorySlots(){return weaponInventorySlots;}
    public void setWeaponInventoryBonus(int bonus){weaponInventoryBonus = bonus;}
    
    /**
     * The match is on exact, case-sensitive strings. Any other value gets a zero-stat "CLASS
     * FAILED" weapon instead of an exception.
     */
    public void setStartClass(String hClass){
    Weapon w;
        switch(hClass){
            case "Warrior":
                w = new Weapon("Wooden Longsword", 12, 100, 10.0);
            break;

            case "Mage":
               w = new Weapon("Pine Staff", 12, 100, 10.0);
            break;

            case "Rouge":
               w = new Weapon("Wooden Dagger", 12, 100, 10.0);
            break;

            default:
               w = new Weapon("CLASS FAILED", 0, 0, 0);
                   break;
        }
        // Adds straight to the live list without going through addWeapon, so neither the slot
        // check nor weaponInventoryCounter is applied.
        getWeaponInventory().add(w);
        
    }
    
    public int getItemInventorySlots(){return itemInventorySlots;}
    public void setItemInventoryBonus(int bonus){itemInventoryBonus = bonus;}
    
    public void setFileLocation(File file){filelocation = file;}
    public File getFileLocation(){return filelocation;}
    
    /**
     * Moves up at most one level per call, and any exp above nextExp is dropped because heroExp
     * resets to 0.
     */
    public void setHeroExp(int exp){
        if(exp>=nextExp){
            setHeroLevel(nextLevel);
            heroExp = 0;
            
        }else{
            heroExp =exp;
        }
    }//Levels the hero up once the exp reaches the requirement, otherwise stores the exp.
    public int getHeroExp(){return heroExp;}
    
    /**
     * sLevel must be between 0 and getNumberOfLevels(), since the level table has rows 0 to 50
     * only.
     */
    public void setHeroLevel(int sLevel){
        
        heroLevel = sLevel;
        currentLevel = levelSystem.getCurrentLevelArray(heroLevel);

        // Attack and health are reset from the table, so levelling up restores health to full. The
        // bonuses are kept apart and only added by the getters.
        heroAttack = currentLevel[0];
        heroHealth = currentLevel[1];
        // Includes the health bonus that applies at the time of levelling. Later bonus changes
        // don't update this value.
        heroDefaultHealth = heroHealthBonus + currentLevel[1];
        
        weaponInventorySlots = weaponInventoryBonus + currentLevel[2];
        // The slot totals are recomputed from the table, but the counters are raised by the
        // per-level growth (+1 weapon, +2 item) plus the bonus. They assume a step of one level.
        weaponInventoryCounter = weaponInventoryCounter + weaponInventoryBonus + 1;
        
        itemInventorySlots = itemInventoryBonus + currentLevel[3];
        itemInventoryCounter =itemInventoryBonus + itemInventoryCounter + 2;
        // Must come after heroLevel is assigned, because setExpRequirement reads heroLevel and
        // ignores its argument.
        setExpRequirement(sLevel);
    }
    
    public void setExpRequirement(int sLevel){
        // Reads heroLevel rather than sLevel. At level 1 this gives nextExp 46 and nextLevel 2.
        expRequirement = levelSystem.getExpRequirement(heroLevel);
        nextExp = expRequirement[0];
        nextLevel = expRequirement[1];
    }

    public int getNumberOfLevels(){return levelSystem.getNumberOfLevels();}
    public int getHeroLevel(){return heroLevel;}

    public int getHeroDefaultHealth(){return heroDefaultHealth;}
    
    public String displayHeroStats(){
        DisplayFormat df = new DisplayFormat();
        String heroStats = ("Name: "+heroName+"\n"+"Health: "+getHeroHealth()+"\n"+
                "Attack: "+getHeroAttack()+"\n"+"Status: "+heroStatus+"\n"+"Exp: "+heroExp+
                "\n"+"Level: "+heroLevel+"\n"+"Money: "+df.formatCurrency(heroMoney));
        return heroStats;
    }//Displays the hero stats.
    public String displayCurrentWeapon(){
        String finalmessage;
        try{
            // An empty inventory is caught as IndexOutOfBoundsException and turned into a message.
            finalmessage = getWeaponInventory().get(0).toString();

        }catch(IndexOutOfBoundsException ioobe){
           finalmessage = "You have no weapons. "
                   + "\nPurchase a new one "+
                "\nfrom the store.";
        }
            
        return finalmessage;         
    }//Displays the currently equiped weapon.
    //INVENTORY-----------------------------------------------------------------
    //--------------------------------------------------------------------------

    /**
     * The addWeapon will continue getting to it's inventoryCounter as much as
     * possible. This actually serves separately from the ArrayList and will determine whether or not 
     * the inventory is full. Allowing the player to go past or never reach their 
     * inventory max.
     * @param w Weapon to be added
     * @return <i><b>Inventory Full</b> </i>  if the hero's inventory is full
     * @return <i><b> >Weapon stats< </b></i> if the weapon was added successfully
     */
    public String addWeapon(Weapon w){
        String finalmessage;
        // Only list size against weaponInventorySlots decides capacity. The counter plays no part
        // in this check.
        if(weaponInventory.size()< weaponInventorySlots){
            weaponInventory.add( w);
            finalmessage = ("A weapon with the stats:\n" + w.toString()+
                    "\nHas been added to your inventory.");
            // Only feeds the "slots left" text. It can differ from slots minus size, for example
            // after setStartClass.
            weaponInventoryCounter = weaponInventoryCounter-1;
        }else{
            finalmessage = ("Inventory Full");
        }
        
        // buyWeapon compares the result with "Inventory Full" exactly, so that text must not
        // change.
        if(finalmessage.equals("Inventory Full")){
            
        }else{
            finalmessage = finalmessage+("\n You now have "+weaponInventoryCounter+" slots left.");
        }
        
        return finalmessage;
    }
    /**
     * An index out of range throws from remove and is not caught here. The counter and dialog are
     * only reached on success.
     */
    public void destroyWeapon(int i){
        
        getWeaponInventory().remove(i);
        weaponInventoryCounter = getWeaponInventoryCounter()+1;
        JOptionPane.showMessageDialog(null, "Weapon Removed.");
        
    }
    
    /**
     * Repairs the weapon in slot 0. Not the cleanest, but it's useful in that it can 
     * repair any weapon(due to switching placement and the inventory). A weapon
     * whose health drops to 0 or below is removed from the inventory.
     */
    public void repairWeapon(){
        try{
            Weapon w = getWeaponInventory().get(0);
                String repair = w.repairWeapon(heroLevel);
                JOptionPane.showMessageDialog(null, repair);
            // destroyWeapon(0) runs inside the try block, so its IndexOutOfBoundsException would
            // also show the "no weapons" dialog.
            if(w.getWeaponHealth()<=0){

                JOptionPane.showMessageDialog(null,"The weapon will now be removed from your inventory.");
                this.destroyWeapon(0);
            }else{
                //Retuns the weapon to the 0 index.
                getWeaponInventory().set(0, w);
            }
        }catch(IndexOutOfBoundsException ioobe){
            JOptionPane.showMessageDialog(null, "You have no weapons to repair.");
        }
    }
    /**
     * Switches the weapon in slot 0 with the one in slot i.
     * 
     * @param i - Spot that the weapon will switch with slot 0
     * @return  message to be displayed concerning if the switch succeeded.
     * <h>Successful</h> or if an <h> exception was thrown, <h>failed</h>
     */
    public String switchWeapon(int i){
        String message;
        try{
            // Both reads happen before any write, so a bad index, including a negative one, leaves
            // the list unchanged. Passing i = 0 does nothing.
            Weapon w1 = getWeaponInventory().get(0);
            Weapon w2 = getWeaponInventory().get(i);
            getWeaponInventory().set(0, w2);
            getWeaponInventory().set(i,w1);
            message = "Switch Successful";
        }catch(IndexOutOfBoundsException ioobe){
            message = ("There is no weapon in that slot. Please choose another number.");
        }
        return message;
    }
    public int getWeaponInventoryCounter(){return weaponInventoryCounter;}
    /**
     * Returns the live list, so callers that add or remove here bypass the slot counters.
     */
    public ArrayList<Weapon> getWeaponInventory(){
        return weaponInventory;
    }
    public ArrayList<Weapon> getStoreWeapons(){
        return storeWeapons;
    }

     /**
     * The addItem will continue getting to it's inventoryCounter as much as
     * possible. This actually serves separately from the ArrayList and will determine whether or not 
     * the inventory is full. Allowing the player to go past or never reach their 
     * inventory max.
     * @param i Item to be added
     * @return <i><b>Inventory Full</b> </i>  if the hero's inventory is full
     * @return <i><b> >Item stats< </b></i> if the item was added successfully
     */
    public String addItem(Item i){
        String finalmessage;
        if(getItemInventory().size()<itemInventorySlots){
            getItemInventory().add(i);
            finalmessage = ("An item with the stats:\n" + i.toString()+
                "\nHas been added to your inventory.");
            itemInventoryCounter = itemInventoryCounter-1;

        }else{
            finalmessage = ("Inventory Full");
        }
        
        if(finalmessage.equals("Inventory Full")){
            
        }else{
            finalmessage = finalmessage+("\n You now have "+itemInventoryCounter+" slots left.");
        }
        return finalmessage;
    }
    public void destroyItem(int i){
        getItemInventory().remove(i);
        itemInventoryCounter = getItemInventoryCounter()+1;
        JOptionPane.showMessageDialog(null, "Item Removed.");
    }
    
    /**
     * Adds to the equipped slot 0 weapon. A negative wh lowers its health.
     */
    public void upgradeWeaponHealth(int wh){
        String message;
        try{
            Weapon w = weaponInventory.get(0);
            w.setWeaponHealth(w.getWeaponHealth()+wh);
            weaponInventory.set(0, w);
            message ="Health increase successful";
        }catch(IndexOutOfBoundsException ioobe){
            message = ("There is no weapon equipped. Please purchase a weapon.");
        }
        JOptionPane.showMessageDialog(null, message);
    }
    public void upgradeWeaponAttack(int wa){
        String message;
        try{
            Weapon w = weaponInventory.get(0);
            w.setWeaponAttack(w.getWeaponAttack()+wa);
            weaponInventory.set(0, w);
            message ="Attack increase successful";
        }catch(IndexOutOfBoundsException ioobe){
            message = ("There is no weapon equipped. Please purchase a weapon.");
        }
        JOptionPane.showMessageDialog(null, message);
    }
    
    public int getItemInventoryCounter(){return itemInventoryCounter;}
    public ArrayList<Item> getItemInventory(){
        return itemInventory;
    }
    public ArrayList<Item> getStoreItem(){
        return storeItems;
    }
    
    //MAP-----------------------------------------------------------------------
    //--------------------------------------------------------------------------
    public void setMapData(int[][] data){mapData = data;}
    public int[][] getMapData(){return mapData;}
    
    public ArrayList<LocationConverter> getLocationList(){
        return locationList;}
    
    /**
     * THIS IS CALLED ONLY ONCE AND IT'S PRIVATE. THIS SETS THE STARTING 
     * LOCATION FOR THE HERO.
     * 
     * @param placename The name of the starting location
     */
    private void setPlaceWithName(String placename){
        // Every entry is checked and none breaks the loop, so a later duplicate name wins. The
        // hero is placed at that location's top-left corner.
        for(LocationConverter lc: locationList){
            if(lc.getName().equals(placename)){
                lc.setVisited(true);
                setHeroLocation(lc.getTopLeft());
                heroCityName = placename;
            }
        }
        
    }
    
    /**
     * When no region contains p, the hero's location and city are left unchanged. When several
     * contain it, the last one in the list wins.
     */
    public void setPlaceWithPoint(Point p){
        for(LocationConverter lc: locationList){
            
            Point topplacepoint, botplacepoint; 
            int topplacex, topplacey;
            int botplacex, botplacey;
            int plaplacex, plaplacey;
            
            topplacepoint = lc.getTopLeft();
            botplacepoint = lc.getBottomRight();
            
            topplacex = (int) topplacepoint.getX();
            topplacey = (int) topplacepoint.getY();
            
            botplacex = (int) botplacepoint.getX();
            botplacey = (int) botplacepoint.getY();
            
            plaplacex = (int) p.getX();
            plaplacey = (int) p.getY();
            
            // The bounds are strict, so a point lying exactly on a region's edge does not count as
            // inside it.
            if(plaplacex > topplacex&& plaplacex < botplacex
                    && plaplacey > topplacey && plaplacey < botplacey
                    ){
                lc.setVisited(true);
                setHeroLocation(lc.getTopLeft());
                heroCityName = lc.getName();
                System.out.println("CITY");
            }
        }    
    }
    /**
     * Updates just the name and visited aspect of the location whose green
     * value matches; otherwise the hero is "Exploring...".
     * 
     * @param green The green value of the location chosen.
     * 
     * 
     */
    public void setPlaceWithColor(int green){
        // Any non-matching entry writes "Exploring...", and a match then overwrites it and stops
        // the loop. An empty list leaves the name unchanged. The hero's point is never moved.
        for(LocationConverter lc: locationList){
                int gv = lc.getGreenVal();
                
                if(gv == green){
                    lc.setVisited(true);
                    heroCityName = lc.getName();
                    break;
                }else{
                    heroCityName = "Exploring...";
                }
        }
    }
    public void setHeroLocation(Point p){
        heroLocation = p;
    }
    public Point getHeroLocation(){return heroLocation;}
    public String getHeroCityName(){return heroCityName;}
    
    //STORE---------------------------------------------------------------------
    //--------------------------------------------------------------------------
    
    /**
     * Used to add new stuff to each store that the user goes into. The weapons
     * are then added to the ArrayList<storeWeapons>. The value is based on the
     * hero level and the base value of the weapon GENERATED by this method.
     * @param n the number of weapons to add
     */
    public void stockWeaponStore(int n){
        //Generate and add weapons to the store
        storeWeapons.clear();
        // Replaces the previous stock on every call. n of 0 or less leaves the store empty.
        for(int i=0;i<n;i++){
            Weapon w = new Weapon("Random");
            // Price is v + 5 + v·0.85·1.98·level. With v = 10 at level 1, that is 10 + 5 + 16.83 =
            // 31.83. Attack gains 4 per level.
            w.setWeaponValue(w.getWeaponValue()+5+(w.getWeaponValue()*.85*(2*heroLevel*.99)));
            w.setWeaponAttack(w.getWeaponAttack()+(heroLevel *4));
            storeWeapons.add(w);
        }
    }
    /**
     * Used to add new stuff to each store that the user goes into. The items
     * are then added to the ArrayList<storeItems>. The value is based on the hero level.
     * @param n the number of items to add
     */
    public void stockItemStore(int n){
        //Generate and add items to the store
        //Only generate items if the store stock is at most 3
        if(storestock<=3){
            // Stock is only generated while storestock is at most 3. The constructor sets it to 3,
            // so stocking is on by default.
            storeItems.clear();
            for(int z=0;z<n;z++){
                Item i = new Item("Random");
                // Price is v + 5 + 1.98·level. With v = 10 at level 1, that gives 16.98.
                i.setItemValue(i.getItemValue()+5+(2*heroLevel*.99));
                storeItems.add(i);
            }
        }else{
            //This basically just fills the storeItem ArrayList with a 'FILLER'
            //This is mainly just to make other display methods easier to implement
            Item i = new Item("Ranodm");
            // n is ignored on this path, and the store ends up holding exactly one item.
            storeItems.clear();
            storeItems.add(i);
        }
        
        
        
        
    }
    
    /**
     * Buys the weapon if the hero has the money and weapon inventory slots to
     * allow it. Also will specify if the inventory is full.
     * @param index - the index of the chosen weapon
     * @return a string representing the success of the purchase
     *    <h>"Inventory Full"</>   | <h>"Weapon purchased"</h> |
     *         <h>"Cannot Afford the Weapon"</h>
     */
    public String buyWeapon(int index){
        String finalmessage;
        try{
            Weapon w = storeWeapons.get(index);
            // Affordability is checked before the add, and money is only taken after addWeapon
            // succeeds. A full inventory therefore costs nothing.
            if((heroMoney-w.getWeaponValue())>=0){
                if(addWeapon(w).equals("Inventory Full")){
                    finalmessage = ("Inventory Full");
                }else {
                    heroMoney -= w.getWeaponValue();
                    // Lowers the value of the same object now held in the inventory by 10 +
                    // 0.75·level. At 50 and level 2, that gives 38.5. There is no lower bound on
                    // this value.
                    w.setWeaponValue(w.getWeaponValue()-10-(heroLevel*.75));
                    storeWeapons.remove(index);
                    finalmessage = "Weapon purchased";    
                }
            }else{
                finalmessage = ("Cannot afford the weapon.");
            }
        }catch(NullPointerException npe){
            finalmessage = ("Please select a different weapon.");
        }catch(IndexOutOfBoundsException ioobe){
                finalmessage = ("Please select an item.");
        }
        return finalmessage;
    }
    
    
    public String buyItem(int index){
    String finalmessage;
        try{
            Item i = storeItems.get(index);
            if((heroMoney-i.getItemValue())>=0){
                if(addItem(i).equals("Inventory Full")){
                    finalmessage =("Inventory Full");
                }else{
                    heroMoney -= i.getItemValue();
                    //Affects the item
                    double nValue = i.getItemValue()-10;
                    // Only results at or below 0 are raised to 5. A value of 12 becomes 2, while 9
                    // becomes 5.
                    if(nValue <=0){
                        nValue=5;
                    }
                    i.setItemValue(nValue);
                    storeItems.remove(index);
                    finalmessage = "Item purchased";    
                }
            }else{
                finalmessage = ("Cannot afford the item.");
            }
        }catch(NullPointerException npe){
            finalmessage = ("Please select a different weapon.");
        }catch(IndexOutOfBoundsException ioobe){
            finalmessage = ("Please select an item.");
        }
    return finalmessage;
    }
    /**
     * Any value above 3 makes stockItemStore fill the store with its single placeholder item.
     */
    public void setStoreStock(int stock){
        storestock = stock;
    
    }
    public int getStoreStock(){return storestock;}
}
