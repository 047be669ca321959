package Weapons;

import Tools.RDN;

import java.io.Serializable;

/**
 * Shortbow with a modifier row from woodModifier. Stats are set once here and change only through
 * the setters.
 */
public class Shortbow extends WeaponConverter implements Serializable {
    
    //Weapon Stuff
    private String weaponName, weaponModifier;
    private int weaponAttack, weaponHealth;
    private double weaponValue;
    
    public Shortbow(){
        //Select a random modifer
        RDN rn = new RDN(5);
        int r = rn.RN();
        // Each row is read as [name, attack, health, value]. r must be a valid row index, and a
        // non-numeric cell throws NumberFormatException.
        String[] mod = woodModifier[r];
        weaponModifier = mod[0];
        weaponAttack = Integer.parseInt(mod[1]);
        weaponHealth = Integer.parseInt(mod[2]);
        weaponValue = Double.parseDouble(mod[3]);
        // The name is built once, so setWeaponModifier later does not rename the weapon.
        weaponName = weaponModifier + " Shortbow";
    }

    /**
     * Value prints via Double.toString, so a value of 12 shows as 12.0.
     */
    @Override
    public String getWeaponStats(){
        return "Weapon Name: " + getWeaponName() + "\n" +
                  "Weapon Attack: " + getWeaponAttack() + "\n" +
                  "Weapon Health: " + getWeaponHealth() + "\n" +
                  "Value: " + getWeaponValue() + "\n" +
                  "Item Type: " + itemType;
    }

    /**
     * @return the weaponName
     */
    @Override
    public String getWeaponName() {
        return weaponName;
    }

    /**
     * @param weaponName the weaponName to set
     */
    @Override
    public void setWeaponName(String weaponName) {
        this.weaponName = weaponName;
    }

    /**
     * @return the weaponModifier
     */
    public String getWeaponModifier() {
        return weaponModifier;
    }

    /**
     * @param weaponModifier the weaponModifier to set
     */
    public void setWeaponModifier(String weaponModifier) {
        this.weaponModifier = weaponModifier;
    }

    /**
     * @return the weaponAttack
     */
    @Override
    public int getWeaponAttack() {
        return weaponAttack;
    }

    /**
     * @param weaponAttack the weaponAttack to set
     */
    @Override
    public void setWeaponAttack(int weaponAttack) {
        this.weaponAttack = weaponAttack;
    }

    /**
     * @return the weaponHealth
     */
    @Override
    public int getWeaponHealth() {
        return weaponHealth;
    }

    /**
     * @param weaponHealth the weaponHealth to set
     */
    @Override
    public void setWeaponHealth(int weaponHealth) {
        this.weaponHealth = weaponHealth;
    }

    /**
     * @return the weaponValue
     */
    @Override
    public double getWeaponValue() {
        return weaponValue;
    }

    /**
     * @param weaponValue the weaponValue to set
     */
    @Override
    public void setWeaponValue(double weaponValue) {
        this.weaponValue = weaponValue;
    }
    
}
