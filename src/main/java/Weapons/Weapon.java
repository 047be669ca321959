/*
 * Holds one weapon's name, attack, health and value, either given directly or looked up by full
 * name in WeaponConverter's modifier tables. The name-based constructor builds twelve weapon-type
 * objects, Staff, Sword and Waraxe among them, and matches the requested name against the table
 * each one drew its modifier from; "Random" instead copies the stats of one of those objects.
 * repairWeapon later changes health in place by a random amount and returns a message describing
 * the outcome.
 */
package Weapons;

import Tools.DisplayFormat;
import Tools.RDN;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Weapon class holding the name, attack, health
 * and value of a weapon.
 *
 */
public class Weapon implements Serializable {

	/*
	 * Set member variables
	 */
	private String weaponName;
	private int weaponAttack;
	private int weaponHealth;
	private double weaponValue;
	/**
	 * Filled only by the name-based constructor; it stays empty for weapons built from explicit
	 * stats.
	 */
	private final ArrayList<WeaponConverter> weapons = new ArrayList<>();
	
	/**
	 * Constructor to create a weapon based on preexisting
	 * weapon
	 */
	public Weapon(String name, int attack, int health, double value) {
		this.weaponName = name;
		this.weaponAttack = attack;
		this.weaponHealth = health;
		this.weaponValue = value;
	}
	/**
	 * Constructor to create a new weapon based on the
	 * name that is provided, or a random one for "Random"
	 */
	public Weapon(String name) {
		// These objects are created fresh on every call, so a "Random" weapon copies a new roll
		// each time.
		Battleaxe ba = new Battleaxe();
		Crossbow cb = new Crossbow();
		Dagger da = new Dagger();
		GreatSword gs = new GreatSword();
		LongSword ls = new LongSword();
		Longbow lb = new Longbow();
		Mace me = new Mace();
		Maul ml = new Maul();
		Shortbow sb = new Shortbow();
		Staff st = new Staff();
		Sword sw = new Sword();
		Waraxe wa = new Waraxe();
		
		weapons.add(ba);
		weapons.add(cb);
		weapons.add(da);
		weapons.add(gs);
		weapons.add(ls);
		weapons.add(lb);
		weapons.add(me);
		weapons.add(ml);
		weapons.add(sb);
		weapons.add(st);
		weapons.add(sw);
		weapons.add(wa);
		
		for (WeaponConverter wc : weapons) {
			// The type keeps its leading space, e.g. "Oak Staff" gives " Staff", so mod[0] + type
			// rebuilds a full name such as "Pine Staff".
			String type = wc.getWeaponName().substring(wc.getWeaponName().indexOf(' '));
			//the requested modifier, from the table that this weapon type rolled its own modifier from
			for (String[][] mods : new String[][][] {wc.woodModifier, wc.lightMetalModifier, wc.heavyMetalModifier}) {
				for (String[] mod : mods) {
					// The second test finds the table this object rolled from: a Staff holding
					// "Oak Staff" with attack 13 matches a woodModifier row, so a request for
					// "Pine Staff" takes attack 9, health 100 and value 4.0. Names shared by the
					// light and heavy metal tables are told apart by attack. If no row matches,
					// the fields keep their defaults.
					if ((mod[0] + type).equals(name) && Arrays.stream(mods).anyMatch(rolled -> wc.getWeaponName().equals(rolled[0] + type)
							&& wc.getWeaponAttack() == Integer.parseInt(rolled[1]))) {
						this.weaponName = name;
						this.weaponAttack = Integer.parseInt(mod[1]);
						this.weaponHealth = Integer.parseInt(mod[2]);
						this.weaponValue = Double.parseDouble(mod[3]);
					}
				}
			}
		}
		// "Random" can never match in the loop above, because every rebuilt name contains a space.
		if (name.equals("Random")) {
			// The bound is the list size, twelve, so the roll picks among the objects added above.
			RDN rn = new RDN(weapons.size());
			int r = rn.RN();
			WeaponConverter wc = weapons.get(r);
			this.weaponName = wc.getWeaponName();
			this.weaponAttack = wc.getWeaponAttack();
			this.weaponHealth = wc.getWeaponHealth();
			this.weaponValue = wc.getWeaponValue();	
		}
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
	
	/**
	 * toString method that will return useful data on the class Weapon
	 * 
	 */
	@Override
	public String toString() {
		// Only the value goes through DisplayFormat's currency formatting; the other stats print
		// as raw numbers.
		DisplayFormat df = new DisplayFormat();
		return "Weapon Name: " + getWeaponName() + "\n"
				+ "Weapon Attack: " + getWeaponAttack() + "\n"
				+ "Weapon Health: " + getWeaponHealth() + "\n"
				+ "Value: " + df.formatCurrency(this.weaponValue);
	}
	
	/**
	 * An even rc means success and adds rm1 * rm2 + level to health; an odd rc subtracts rm1 *
	 * rm2. Zero rolls are raised to 1 and 2 so neither factor stays zero.
	 */
	public String repairWeapon(int level) {
		RDN rnchance = new RDN(11);
		RDN rnrepair1 = new RDN(7);
		RDN rnrepair2 = new RDN(5);
		
		int rc = rnchance.RN();
		int rm1 = rnrepair1.RN();
		int rm2 = rnrepair2.RN();
		
		if (rm1 == 0) {rm1 = 1;}
		if (rm2 == 0) {rm2 = 2;}
		
		int finalstat;
		String finalmessage;
		if (rc % 2 == 0) { //repair successful
			finalstat = this.weaponHealth + ((rm1 * rm2) + level);
			finalmessage = "Repair Successful, Weapon Health now at: " + finalstat;
		} else { //repair unsuccessful
			finalstat = this.weaponHealth - (rm1 * rm2);
			finalmessage = "Repair Unsuccessful, Weapon Health now at: " + finalstat;
			// Below level 3 the zero or negative health is stored as is; levels 3 to 9 reset it to
			// 10, and level 10 and up reset it to 30. For example, health 5 with rolls 2 and 4 at
			// level 5 gives 5 - 8 = -3, then 10.
			if (finalstat <= 0) { //weapon broke
				if (level < 3) {finalmessage += "\nYou broke your weapon";}
				if (level >= 3 && level < 10) {
					finalstat = 10;
					finalmessage += "\nYour weapon broke, but with your advanced skills you were able to bring it back to life.\n"
							+ "Weapon Health: " + finalstat;
				}
				if (level >= 10) {
					finalstat = 30;
					finalmessage += "\nYour weapon broke, but with your advanced skills you were able to bring it back to life.\n"
							+ "Weapon Health: " + finalstat;
				}
			}
					
		}
		// Health is overwritten in both branches; the returned text is the only record of the
		// roll.
		this.weaponHealth = finalstat;
		return finalmessage;
	}

}
