/*
 * Picks one item at random from a fixed pool of thirteen ItemConverter subclasses and copies its
 * values into a plain snapshot. The String constructor builds every candidate, each with its own
 * Modifiers tier draw. It then copies the chosen candidate's name, modifier, chance, description,
 * price and type. getEffectPassed turns the copied chance into a result string according to the
 * copied type. toString and displayStoreItems format the snapshot for display.
 */
package Items;

import Items.AntiStatus.Burn;
import Items.AntiStatus.Confusion;
import Items.AntiStatus.Paralyze;
import Items.AntiStatus.Poison;
import Items.AntiStatus.Sleep;
import Items.PointEnhancers.Attack;
import Items.PointEnhancers.Health;
import Items.PointEnhancers.WeaponAttack;
import Items.PointEnhancers.WeaponHealth;
import Items.Rare.CureAll;
import Items.Rare.ExperenceIncrease;
import Items.Rare.ItemInventoryIncrease;
import Items.Rare.WeaponInventoryIncrease;

import Tools.RDN;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;

public class Item implements Serializable{
    private String itemName;
    private double itemChance;
    private String itemDescription;
    private double itemValue;
    private String itemType;
    private int randomNumber;
    private String itemCat;
    /**
     * This is the candidate pool, filled in a fixed order by the String constructor; the index
     * drawn later picks by that order.
     */
    private ArrayList<ItemConverter> items = new ArrayList<>();
    
    public Item(int number){
    }
    public Item(String name){
        Burn bu = new Burn();
        Confusion co = new Confusion();
        Paralyze pa = new Paralyze();
        Poison po = new Poison();
        Sleep sl = new Sleep();
        Attack at = new Attack();
        Health he = new Health();
        WeaponAttack wa = new WeaponAttack();
        WeaponHealth wh = new WeaponHealth();
        CureAll ca = new CureAll();
        ExperenceIncrease ei = new ExperenceIncrease();
        ItemInventoryIncrease iii = new ItemInventoryIncrease();
        WeaponInventoryIncrease wii = new WeaponInventoryIncrease();
        // The order fixes the indexes: the five anti-status items take 0 to 4, the PointEnhancers
        // package classes 5 to 8, and the Rare package classes 9 to 12.
        items.add(bu);items.add(co);items.add(pa);items.add(po);items.add(sl);
        items.add(at);items.add(he);items.add(wa);items.add(wh);
        items.add(ca);items.add(ei);items.add(iii);items.add(wii);
        
        // The pool size, 13, goes to RDN, and the returned r is used directly as a list index, so
        // it must fall in 0 to 12.
        RDN rn = new RDN(items.size());
        int r = rn.RN();
        ItemConverter ic = items.get(r);
        // itemCat keeps the bare name, such as Burn, while itemName adds the modifier word in
        // front, giving Mega Burn for a Burn that drew the Mega tier.
        itemCat = ic.getItemName();
        itemName = ic.getItemMod() + " " +  ic.getItemName();
        itemChance = ic.getItemChance();
        itemDescription = ic.getItemDescription();
        itemValue = ic.getItemValue();
        // This is stored as the enum constant's name string, which getEffectPassed switches on.
        itemType = ic.getItemType();
    }
    
    public String getItemCat(){
        return itemCat;
    }
    public String getItemName(){
        return itemName;
    }
    public void setItemName(String itemName){
        this.itemName = itemName;
    }
    public double getItemChance(){
        return itemChance;
    }
    public void setItemChance(double itemChance){
        this.itemChance = itemChance;
    }
    public String getItemDescription(){
        return itemDescription;
    }
    public void setItemDescription(String itemDescription){
        this.itemDescription = itemDescription;
    }
    public double getItemValue(){
        return itemValue;
    }
    public void setItemValue(double itemValue){
        this.itemValue = itemValue;
    }
    public String getItemType(){
        return itemType;
    }
    public String getName(){
        return itemName;
    }
    /**
     * Returns TRUE or FALSE for ANTISTATUS items after one roll, the chance as a string for
     * POINTENHANCERS, and an empty string for any other type; it prints both the type and the
     * result to standard output.
     */
    public String getEffectPassed(){
        String passeffect = "";
        System.out.println(itemType);
        switch(itemType){
            case "ANTISTATUS":
                Random rnd = new Random();
                // nextFloat falls in [0,1), so a chance of 1.0 always passes and 0.85 passes on
                // about 85% of rolls.
                Float chance = rnd.nextFloat();
                if(chance<=itemChance){
                    passeffect = "TRUE";
                }
                else{
                    passeffect = "FALSE";
                }
                break;
                
            case "POINTENHANCERS":
                // Double.toString renders a value such as 20 as 20.0.
                passeffect = Double.toString(itemChance);
                break;
        }
        System.out.println(passeffect);
        return passeffect;
    }
    
    @Override
    public String toString(){
        // Unlike displayStoreItems, this output also includes the category and the type.
        return "Item Name: " + getItemName() + "\n" + "Item Description: " + 
                getItemDescription() + "\n" + "Item Value: " + getItemValue() + 
                "\n" + "Item Category: " + getItemCat() + "\n" + "Item Type: " + getItemType();
    }
    
    public String displayStoreItems(){
        // The store view shows the modifier-prefixed name and labels the value as the price.
        return "Item Name:\n" + itemName + "\n\nItem Description:\n" + getItemDescription() + "\n\nItem Price:\n" + getItemValue();
    }
}
