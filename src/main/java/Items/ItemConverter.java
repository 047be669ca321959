/*
 * Sets the common contract that Item uses to read any pool item the same way: paired getters and
 * setters for name, chance, description, value and modifier, plus a type tag.
 */
package Items;

public abstract class ItemConverter {
    public abstract String getItemName();
 
    public abstract void setItemName(String itemName);
    
    public abstract double getItemChance();
 
    public abstract void setItemChance(double itemChance);
    
    public abstract String getItemDescription();
 
    public abstract void setItemDescription(String itemDescription);
    
    public abstract double getItemValue();
 
    public abstract void setItemValue(double itemValue);
    
    public abstract String getItemMod();
 
    public abstract void setItemMod(String itemMod);
    
    public abstract String getItemType();
    
    /**
     * Item compares these constants by their name strings.
     */
    public enum ItemType{
        ANTISTATUS,POINTENHANCERS,RARE
    }
}
