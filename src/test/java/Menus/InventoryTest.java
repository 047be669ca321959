/*
 * Tests the Inventory window's item and weapon buttons against a hero from ExploreTest.newHero.
 * Items come from the game's own random Item constructor, redrawn until the category matches,
 * while weapons are built directly. Each test selects list rows by field name, clicks a button,
 * then checks the hero's stats, money and inventories and the list models on screen. The asserts
 * take 25 money and an equipped weapon of 12 attack and 100 health as the new hero's starting
 * values.
 */
package Menus;

import static Tools.SwingDriver.click;
import static Tools.SwingDriver.field;
import static Tools.SwingDriver.open;
import static Tools.SwingDriver.select;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Hero.Hero_2;

import Items.Item;

import Tools.SwingDriver;

import Weapons.Weapon;

import java.util.Collections;
import java.util.List;

import javax.swing.DefaultListModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class InventoryTest {

    private final SwingDriver driver = new SwingDriver();

    @AfterEach
    void closeWindows() throws InterruptedException {
        driver.close();
    }

    /** A random item of the category that Modifiers names, as the game makes them. */
    static Item item(String category) {
        // Keeps drawing random items until the category matches; a category that no random item
        // ever gets would loop forever.
        Item i = new Item("Random");
        while (!i.getItemCat().equals(category)) {
            i = new Item("Random");
        }
        return i;
    }

    private static List<?> shown(Inventory inv, String model) {
        // Reads the DefaultListModel behind the named list, so the check covers what the window
        // shows, not only the hero's list.
        return Collections.list(((DefaultListModel<?>) field(inv, model)).elements());
    }

    private static int points(Item i) {
        // In these tests an item's chance is the points it adds, and the cast drops any fraction:
        // 7.9 becomes 7.
        return (int) i.getItemChance();
    }

    @Test
    void usingHealthAndAttackItemsRaisesTheHeroAndUsesThemUp() {
        Hero_2 h = ExploreTest.newHero();
        Item health = item("Health");
        Item attack = item("Attack");
        h.getItemInventory().add(health);
        h.getItemInventory().add(attack);
        int heroHealth = h.getHeroHealth();
        int heroAttack = h.getHeroAttack();
        Inventory inv = open(() -> new Inventory(h));

        // Using an item removes it, so the attack item moves up to row 0 for the second use.
        select(inv, "itemSelection", 0);
        click(inv, "Use selected items");
        assertEquals(heroHealth + points(health), h.getHeroHealth());
        select(inv, "itemSelection", 0);
        click(inv, "Use selected items");
        assertEquals(heroAttack + points(attack), h.getHeroAttack());
        assertTrue(h.getItemInventory().isEmpty());
        assertTrue(shown(inv, "itemModel").isEmpty());
    }

    @Test
    void usingWeaponHealthAndWeaponAttackItemsRaisesTheEquippedWeapon() {
        Hero_2 h = ExploreTest.newHero();
        Weapon w = h.getWeaponInventory().get(0);
        Item weaponHealth = item("Weapon Health");
        Item weaponAttack = item("Weapon Attack");
        h.getItemInventory().add(weaponHealth);
        h.getItemInventory().add(weaponAttack);
        Inventory inv = open(() -> new Inventory(h));

        // Both rows are used in one click, and both raise the equipped weapon from its starting
        // 100 health and 12 attack.
        select(inv, "itemSelection", 0, 1);
        click(inv, "Use selected items");
        assertEquals(100 + points(weaponHealth), w.getWeaponHealth());
        assertEquals(12 + points(weaponAttack), w.getWeaponAttack());
        assertTrue(h.getItemInventory().isEmpty());
    }

    @Test
    void aCureForTheHerosStatusSetsItToNormalAndOneForAnotherDoesNot() {
        Hero_2 h = ExploreTest.newHero();
        h.setHeroStatus("Poison");
        Item burn = item("Burn");
        Item poison = item("Poison");
        // Both chances are set to 1.0 so the cure's result does not rest on the item's random
        // chance.
        burn.setItemChance(1.0);
        poison.setItemChance(1.0);
        h.getItemInventory().add(burn);
        h.getItemInventory().add(poison);
        Inventory inv = open(() -> new Inventory(h));

        // Burn does not match the Poison status, so the message appears and the status stays; the
        // item is still used up, since the inventory ends empty.
        select(inv, "itemSelection", 0);
        click(inv, "Use selected items");
        assertTrue(driver.messages.contains("You are not effected by this effect."));
        assertEquals("Poison", h.getHeroStatus());
        select(inv, "itemSelection", 0);
        click(inv, "Use selected items");
        assertEquals("Normal", h.getHeroStatus());
        assertTrue(h.getItemInventory().isEmpty());
    }

    @Test
    void sellingAnItemPaysItsValueAndRemovingOneDropsIt() {
        Hero_2 h = ExploreTest.newHero();
        Item sold = item("Sleep");
        Item kept = item("Attack");
        h.getItemInventory().add(sold);
        h.getItemInventory().add(kept);
        h.getItemInventory().add(item("Confusion"));
        Inventory inv = open(() -> new Inventory(h));

        select(inv, "itemSelection", 0);
        click(inv, "Sell selected items");
        // Selling adds the item's value to the starting 25.
        assertEquals(25 + sold.getItemValue(), h.getHeroMoney(), 1e-9);
        // After the sale the list holds the Attack and Confusion items, so row 1 is the Confusion
        // item.
        select(inv, "itemSelection", 1);
        click(inv, "Remove selected items");
        assertEquals(List.of(kept), h.getItemInventory());
        assertEquals(List.of(kept.getItemName()), shown(inv, "itemModel"));
    }

    @Test
    void switchingSellingAndRemovingWeaponsThroughTheWeaponsTab() {
        Hero_2 h = ExploreTest.newHero();
        Weapon first = h.getWeaponInventory().get(0);
        Weapon second = new Weapon("Iron Mace", 20, 100, 30.0);
        Weapon third = new Weapon("Gold Sword", 8, 100, 14.5);
        h.getWeaponInventory().add(second);
        h.getWeaponInventory().add(third);
        Inventory inv = open(() -> new Inventory(h));

        // Switching puts the chosen weapon at row 0 with the previous first weapon right after it,
        // giving second, first, third.
        select(inv, "weaponSelection", 1);
        click(inv, "Switch your current weapon");
        assertEquals(List.of(second, first, third), h.getWeaponInventory());
        assertTrue(h.displayCurrentWeapon().startsWith("Weapon Name: Iron Mace"));

        // Row 1 is now the starting weapon, and selling it brings money to 25 + 10.0.
        select(inv, "weaponSelection", 1);
        click(inv, "Sell selected weapons");
        assertEquals(25 + 10.0, h.getHeroMoney(), 1e-9);
        // Row 1 is now the Gold Sword, so removing it leaves only the Iron Mace.
        select(inv, "weaponSelection", 1);
        click(inv, "Remove selected weapons");
        assertEquals(List.of(second), h.getWeaponInventory());
        assertEquals(List.of("Iron Mace"), shown(inv, "weaponModel"));
    }

    @Test
    void aRepairThatBreaksTheWeaponFromLevelTenOnBringsItBack() {
        // Runs at levels 10 and 20, and at both the weapon must come back after a failed repair.
        for (int level : new int[] {10, 20}) {
            Hero_2 h = ExploreTest.newHero();
            h.setHeroLevel(level);
            Weapon w = h.getWeaponInventory().get(0);
            Inventory inv = open(() -> new Inventory(h));
            driver.messages.clear();
            // Repair succeeds or fails at random, so the test resets the weapon to health 1 and
            // repairs again until a failure message appears.
            while (driver.messages.stream().noneMatch(m -> m.startsWith("Repair Unsuccessful"))) {
                w.setWeaponHealth(1);
                click(inv, "Repair equipped weapon");
            }
            // After the failure the weapon is still the only one held and has come back at 30
            // health.
            assertEquals(List.of(w), h.getWeaponInventory());
            assertEquals(30, w.getWeaponHealth());
        }
    }

    @Test
    void aWeaponMadeByItsNameHasThatModifiersStats() {
        // A weapon made from its name alone takes its attack and value from the name; all three
        // start at 100 health.
        assertEquals("Weapon Name: Iron Battleaxe\nWeapon Attack: 26\nWeapon Health: 100\nValue: $11.00",
                new Weapon("Iron Battleaxe").toString());
        assertEquals("Weapon Name: Iron Dagger\nWeapon Attack: 16\nWeapon Health: 100\nValue: $8.50",
                new Weapon("Iron Dagger").toString());
        assertEquals("Weapon Name: Oak Staff\nWeapon Attack: 13\nWeapon Health: 100\nValue: $8.00",
                new Weapon("Oak Staff").toString());
    }
}
