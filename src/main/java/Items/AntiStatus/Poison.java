/*
 * Holds one anti-status item whose name, success chance, chance text, price and modifier word are
 * copied from row 0 of its own Modifiers table. The constructor turns that row into fields and
 * builds the description. The overridden accessors let Item read the values through ItemConverter.
 * getItemType tags the item ANTISTATUS, so Item.getEffectPassed rolls against its chance.
 */
package Items.AntiStatus;

import Items.ItemConverter;
import Items.Modifiers;

import java.io.Serializable;

public class Poison extends ItemConverter implements Serializable {
    private String itemName;
    private String itemMod;
    private double itemChance;
    private String itemChanceText;
    private double itemValue;
    private String itemDescription;
    /**
     * Each instance builds its own Modifiers, so each Poison gets its own tier draw.
     */
    private Modifiers m = new Modifiers();
    
    public Poison(){
        // The row layout is name, chance, chance text, price, modifier; with the Ultra tier this
        // gives 0.95, 95%, 25.0 and Ultra.
        String[] mod = m.getAntiStatus(0);
        itemName = mod[0];
        itemChance = Double.parseDouble(mod[1]);
        itemChanceText = mod[2];
        itemValue = Double.parseDouble(mod[3]);
        itemMod = mod[4];
        // With the Ultra tier this reads "This item has a 95% to work."
        itemDescription = "This item has a " + itemChanceText + " to work.";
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
    public String getItemChanceText(){
        return itemChanceText;
    }
    public void setItemChanceText(String itemChanceText){
        this.itemChanceText = itemChanceText;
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
     * Shows name, description and price, but not the chance or the modifier word.
     */
    public String getItemStats(){
        return "Item Name: " + getItemName() + "\n" + "Item Description: " + getItemDescription() + "\n" + "Item Value: " + getItemValue();
    }
    @Override
    public String getItemType(){
        // Yields the string ANTISTATUS, which is the case label Item.getEffectPassed matches.
        return ItemType.ANTISTATUS.toString();
    }
}
