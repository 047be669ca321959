package Hero;

import java.io.Serializable;

/**
 * This Object will be used by the hero to
 * keep track of levels aswells as the exp
 * requirements. Each time a command adds to the hero's exp
 * the hero will check against the required level and if 
 * the value is equal or higher the hero levels up.
 * 
 * 
 */
public class Level
    implements Serializable{
    
    /**
     * Valid levels run from 0 to this value, and both tables have numberOfLevels + 1 rows.
     */
    private int numberOfLevels=50;
    private int levelArr[][] = new int[numberOfLevels+1][4];
    private int exp[][] = new int[numberOfLevels+1][2];
    
    /**
     * This method will create all the increments used in the levelArr.
     * Currently there are 4 total
     *  <b>ATTACK, HEALTH, WEAPON_INVENTORY_SLOTS, ITEM_INVENTORY_SLOTS</b>
     * 
     *  There are 50 levels as well which can be modified when defining the int
     *  numberOfLevels.
     */
    public Level(){
        // Rows must be built in ascending order, because each exp entry from level 2 onward adds
        // to the one before it.
        for(int i=0;i<levelArr.length;i++){         //for each level
            // The cast truncates, so level 1 gives attack 12 and health 250. Weapon slots are 6 +
            // i and item slots are 6 + 2i, so level 1 has 7 and 8.
            levelArr[i][0] = (int)((2.5*i)+10);              //graduated attack value, +2.5 per level
            levelArr[i][1] = (int)((50.75*i)+200);             //average graudated health value
            levelArr[i][2] = (6+i);                //graduated inventory value
            levelArr[i][3] = (6+(2*i));
            
            
            //Specifys each exp requirement for each level
            if(i >1 && i <levelArr.length/2){
            exp[i][0] = (exp[i-1][0]+((int)(1000*(Math.log10(i)))));
            }
            // From level 25 onward the step becomes 1000·log10(i + 5). Level 25 adds 1477.
            if(i >= levelArr.length/2){
            exp[i][0] = (exp[i-1][0]+((int)(1000*(Math.log10(i+5)))));
            }
            // Levels 0 and 1 get their own small values, 17 and 46, since log10 of 0 or 1 would
            // give a step of zero or less.
            if(i == 0){
                exp[i][0] = (int)(100*(Math.log10(i+1.5)));
            }
            if(i==1){
                exp[i][0] = (int)(100*(Math.log10(i+1.9)));
            }
            //the level the hero will become
            exp[i][1] = i+1;
            
        }//end of for loop
    }//END OF LEVEL()
    
    /**
     * This method will return the Increment Array adjusted to the level 
     * you currently which has a default of 1.
     * @param level - the current level you wish to have the array of.
     * @return 
     *  [<br>
     *  attack,<br>
     *  health,<br>
     *  inventorysize<br>
     *  itesize<br>
     *  ]
     */
    public int[] getCurrentLevelArray(int level){
        // Returns the table row itself, not a copy, so writing to it changes the stats for that
        // level. An index above numberOfLevels throws.
        return levelArr[level];
    }
    
    
    /**
     * This method will return the Exp array adjusted to 
     * the level you are currently on. 
     * 
     * @param level
     * @return exp[<br>
     * nextexp<br>
     * nextlevel<br>
     * ]
     */
    public int[] getExpRequirement(int level){
        // Entry 1 of row i is i + 1, so the row for level 50 names level 51.
        return exp[level];
    }
    
    public int getNumberOfLevels(){return numberOfLevels;}
    
}//END OF LEVEL.JAVA
