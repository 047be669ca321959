/*
 * Builds lookup rows for each item category from five quality tiers. The constructor draws one
 * tier index r and fills every anti-status and point-enhancer row, and the first two rare rows,
 * from that same tier, so those rows share one tier within an instance. The getters return a row
 * by index as the stored array itself, not a copy.
 */
package Items;

import Tools.RDN;

import java.io.Serializable;

public class Modifiers implements Serializable{
    private final String[][] mod;
    private final String[][] antiStatus;
    private final String[][] pointEnhancers;
    private final String[][] rare;
    
    public Modifiers(){
        // The columns read below are 0 modifier word, 3 chance, 4 chance text, 5 point amount, 6
        // its suffix and 7 price.
        mod = new String[][]{
            {"Basic","20","20",".85","85%","10"," points","5.0"},
            {"Super","40","40",".89","89%","20"," points","10.5"},
            {"Mega","80","80",".93","93%","40"," points","16.0"},
            {"Ultra","160","160",".95","95%","60"," points","25.0"},
            {"Hyper","320","320","1.0","100%","80"," points","35.0"}
        };
        // The draw r must be 0 to 4 to index these five tier rows.
        RDN rn = new RDN(5);
        int r = rn.RN();
        antiStatus = new String[][]{
            //name,chance,chancetext,value,modifier
            {"Poison",mod[r][3],mod[r][4],mod[r][7],mod[r][0]},
            {"Burn",mod[r][3],mod[r][4],mod[r][7],mod[r][0]},
            {"Paralyze",mod[r][3],mod[r][4],mod[r][7],mod[r][0]},
            {"Sleep",mod[r][3],mod[r][4],mod[r][7],mod[r][0]},
            {"Confusion",mod[r][3],mod[r][4],mod[r][7],mod[r][0]}
        };
        pointEnhancers = new String[][]{
            //name,effectiveness,text,value,modifier
            {"Health",mod[r][5],mod[r][6],mod[r][7],mod[r][0]},
            {"Attack",mod[r][5],mod[r][6],mod[r][7],mod[r][0]},
            {"Weapon Health",mod[r][5],mod[r][6],mod[r][7],mod[r][0]},
            {"Weapon Attack",mod[r][5],mod[r][6],mod[r][7],mod[r][0]}
        };
        // The two inventory rows ignore the draw: a fixed 1 slot, the Hyper price of 35.0 and an
        // empty modifier.
        rare = new String[][]{
            {"Cure All",mod[r][3],mod[r][4],mod[r][7],mod[r][0]},
            {"Experence Increase",mod[r][5],mod[r][6],mod[r][7],mod[r][0]},
            {"Weapon Inventory Increase","1"," slot",mod[4][7],""},
            {"Item Inventory Increase","1"," slot",mod[4][7],""}
        };
    }
    /**
     * r must be 0 to 4; any other value throws ArrayIndexOutOfBoundsException.
     */
    public String[] getAntiStatus(int r){
        return antiStatus[r];
    }
    public String[] getPointEnhancers(int r){
        return pointEnhancers[r];
    }
    public String[] getRare(int r){
        return rare[r];
    }
}
