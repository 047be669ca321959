package Weapons;

/**
 * WeaponConverter that provides the base parameters
 * to the weapons in this game
 *
 */
abstract class WeaponConverter {
	/*
	 * Create string for the item type of the class
	 */
	public final String itemType = "Weapon";
	
	/*
	 * Create base modifiers for wooden weapons
	 */
	public final String woodModifier[][] = {
			{"Oak", "13", "100", "8.0"},
			{"Elm", "12", "100", "7.0"},
			{"Ash", "11", "100", "3.0"},
			{"Redwood", "11", "100", "6.0"},
			{"Pine", "9", "100", "4.0"}};
	
	/*
	 * Create base modifiers for light metal weapons
	 */
	public final String lightMetalModifier[][] = {
			{"Iron", "16", "100", "8.5"},
			{"Steel", "17", "100", "9.5"},
			{"Diamond", "20", "100", "12.5"},
			{"Gold", "8", "100", "14.5"},
			{"Wooden", "13", "100", "6.5"}};
	
	/*
	 * Create base modifiers for heavy metal weapons
	 */
	public final String heavyMetalModifier[][] = {
			{"Iron", "26", "100", "11"},
			{"Steel", "27", "100", "12"},
			{"Diamond", "30", "100", "15"},
			{"Gold", "18", "100", "17"},
			{"Wooden", "22", "100", "9"}};
	
	/**
	 * Each table row is {modifier, attack, health, value}, five rows per table to match the RDN(5)
	 * bound in Staff, Sword and Waraxe, and no modifier may hold a space. Weapon reads every type
	 * through these accessors.
	 */
	public abstract String getWeaponName();
	public abstract void setWeaponName(String weaponName);
	public abstract int getWeaponAttack();
	public abstract void setWeaponAttack(int weaponAttack);
	public abstract int getWeaponHealth();
	public abstract void setWeaponHealth(int weaponHealth);
	public abstract double getWeaponValue();
	public abstract void setWeaponValue(double weaponValue);
	/**
	 * The shown implementations end their text with itemType.
	 */
	public abstract String getWeaponStats();
}
