/*
 * Builds a point-enhancer item from entry 1 of the point-enhancer table in Modifiers. The
 * constructor copies its name, chance, chance text, value and mod into fields, which the
 * ItemConverter accessors then expose.
 */
package Items.PointEnhancers;

import Items.ItemConverter;
import Items.Modifiers;

import java.io.Serializable;

public class Attack extends ItemConverter implements Serializable{
    private String itemName;
    private String itemMod;
    private double itemChance;
    private String itemChanceText;
    private double itemValue;
    private String itemDescription;
    private Modifiers m = new Modifiers();
    
    public Attack(){
        // Expects at least five entries in the order name, chance, chance text, value, mod.
        // Entries 1 and 3 go through parseDouble, which throws NumberFormatException if they are
        // not numeric.
        String[] mod = m.getPointEnhancers(1);
        itemName = mod[0];
        itemChance = Double.parseDouble(mod[1]);
        itemChanceText = mod[2];
        itemValue = Double.parseDouble(mod[3]);
        itemMod = mod[4];
        // Uses the raw text of entry 1 rather than the parsed double, so the description keeps the
        // table's formatting. The setters never rebuild it, so changing the name or chance leaves
        // the description stale.
        itemDescription = "This item adds " + mod[1] + itemChanceText + " to your " + itemName + ".";
    }
    @Override
    public String getItemName(){
        return itemName;
    }
    @Override
    public void setItemName(String itemName){
        this.itemName = itemName;
    }
    @Override
    public String getItemMod(){
        return itemMod;
    }
    @Override
    public void setItemMod(String itemMod){
        this.itemMod = itemMod;
    }
    @Override
    public double getItemChance(){
        return itemChance;
    }
    @Override
    public void setItemChance(double itemChance){
        this.itemChance = itemChance;
    }
    @Override
    public double getItemValue(){
        return itemValue;
    }
    @Override
    public void setItemValue(double itemValue){
        this.itemValue = itemValue;
    }
    @Override
    public String getItemDescription(){
        return itemDescription;
    }
    @Override
    public void setItemDescription(String itemDescription){
        this.itemDescription = itemDescription;
    }
    /**
     * Fixed for this class whatever the field values are.
     */
    @Override
    public String getItemType(){
        return ItemType.POINTENHANCERS.toString();
    }
}
