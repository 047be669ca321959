package Weapons;

import Tools.RDN;

import java.io.Serializable;

/**
 * Staff class. Creates a new Staff 
 * item when called and applies a modifier to attack, health
 * and value based on a randomly selected value.
 *
 */
public class Staff extends WeaponConverter implements Serializable {

	/*
	 * Set the member variables
	 */
	private String weaponName;
	private String weaponModifier;
	private int weaponAttack;
	private int weaponHealth;
	private double weaponValue;
	
	
	/**
	 * Base Constructor
	 * 
	 * Will use randomly generated values from the array for the 
	 * modifier name, attack, health and value.
	 */
	public Staff() {
		// r indexes woodModifier, which has five rows; if that table changes size, this bound must
		// change with it.
		RDN rn = new RDN(5); //use 5 because there are 5 indexes
		int r = rn.RN();
		String mod[] = this.woodModifier[r]; //get the array based on the RN
		// Each row is {modifier, attack, health, value}; the parse calls throw
		// NumberFormatException on text that is not a number.
		this.weaponModifier = mod[0];
		this.weaponAttack = Integer.parseInt(mod[1]);
		this.weaponHealth = Integer.parseInt(mod[2]);
		this.weaponValue = Double.parseDouble(mod[3]);
		
		// Weapon(String) finds the type by cutting at the first space, so the modifier must not
		// contain one; "Oak" gives "Oak Staff".
		this.weaponName = weaponModifier + " Staff"; //create weapon name
	}
	
	public String getWeaponStats() {
		return "Weapon Name: " + getWeaponName() + "\n"
				+ "Weapon Attack: " + getWeaponAttack() + "\n"
				+ "Weapon Health: " + getWeaponHealth() + "\n"
				+ "Value: " + getWeaponValue() + "\n"
				+ "Item Type: " + this.itemType;
	}
	
	/*
	 * Getters and Setters
	 */
	public String getWeaponName() {
		return weaponName;
	}
	public void setWeaponName(String weaponName) {
		this.weaponName = weaponName;
	}
	public String getWeaponModifier() {
		return weaponModifier;
	}
	public void setWeaponModifier(String weaponModifier) {
		this.weaponModifier = weaponModifier;
	}
	public int getWeaponAttack() {
		return weaponAttack;
	}
	public void setWeaponAttack(int weaponAttack) {
		this.weaponAttack = weaponAttack;
	}
	public int getWeaponHealth() {
		return weaponHealth;
	}
	public void setWeaponHealth(int weaponHealth) {
		this.weaponHealth = weaponHealth;
	}
	public double getWeaponValue() {
		return weaponValue;
	}
	public void setWeaponValue(double weaponValue) {
		this.weaponValue = weaponValue;
	}
}
