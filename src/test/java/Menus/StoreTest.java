/*
 * Exercises the Store window by driving its lists and buttons through SwingDriver, then checking
 * both the hero's lists and money and what the window shows. Each test builds a hero, opens a
 * Store for it at "Bluespring Village", selects rows by the list's field name and clicks buttons
 * by their text. It then reads back the dialog messages the driver answered.
 */
package Menus;

import static Tools.SwingDriver.click;
import static Tools.SwingDriver.field;
import static Tools.SwingDriver.open;
import static Tools.SwingDriver.select;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Hero.Hero_2;

import Items.Item;

import Tools.DisplayFormat;
import Tools.SwingDriver;

import Weapons.Weapon;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class StoreTest {

    /**
     * A fresh driver per test starts its own dialog-answering thread, so each test's messages list
     * holds only that test's dialogs.
     */
    private final SwingDriver driver = new SwingDriver();

    @AfterEach
    void closeWindows() throws InterruptedException {
        driver.close();
    }

    /**
     * Reads the Store's private money display by reflection, so tests can compare it with the
     * formatted hero money.
     */
    private static String money(Store s) {
        return ((JTextField) field(s, "moneyField")).getText();
    }

    @Test
    void buyingMovesTheSelectionIntoTheHerosListsForItsPrice() {
        Hero_2 h = ExploreTest.newHero();
        h.setHeroMoney(1000);
        Store s = open(() -> new Store(h, "Bluespring Village"));
        Weapon weapon = h.getStoreWeapons().get(1);
        double weaponPrice = weapon.getWeaponValue();
        Item item = h.getStoreItem().get(2);
        double itemPrice = item.getItemValue();
        select(s, "weaponSelectionSale", 1);
        // Selecting a sale row alone fills the total field with the formatted price, before
        // anything is bought.
        assertEquals(new DisplayFormat().formatCurrency(weaponPrice), ((JTextField) field(s, "totalWepSale")).getText());

        click(s, "Buy selected weapons");
        assertEquals("Weapon purchased", driver.lastMessage());
        select(s, "itemSelectionSale", 2);
        click(s, "Buy selected items");
        assertEquals("Item purchased", driver.lastMessage());

        // The bought weapon lands at index 1 because the hero already holds one weapon, as the
        // size check of 1 in the refusal test shows.
        assertEquals(weapon, h.getWeaponInventory().get(1));
        assertEquals(List.of(item), h.getItemInventory());
        assertFalse(h.getStoreWeapons().contains(weapon));
        assertFalse(h.getStoreItem().contains(item));
        assertEquals(1000 - weaponPrice - itemPrice, h.getHeroMoney(), 1e-9);
        assertEquals(new DisplayFormat().formatCurrency(h.getHeroMoney()), money(s));
        // The store's weapon list shrinks by the one bought, and the hero's own list grows from
        // one weapon to two.
        assertEquals(3, ((JList<?>) field(s, "weaponSelectionSale")).getModel().getSize());
        assertEquals(2, ((JList<?>) field(s, "weaponSelection")).getModel().getSize());
    }

    @Test
    void whatTheHeroCannotAffordIsRefusedAndNothingChanges() {
        Hero_2 h = ExploreTest.newHero();
        h.setHeroMoney(1);
        Store s = open(() -> new Store(h, "Bluespring Village"));
        List<Weapon> stock = new ArrayList<>(h.getStoreWeapons());

        select(s, "weaponSelectionSale", 0);
        click(s, "Buy selected weapons");
        assertEquals("Cannot afford the weapon.", driver.lastMessage());
        select(s, "itemSelectionSale", 0);
        click(s, "Buy selected items");
        assertEquals("Cannot afford the item.", driver.lastMessage());

        assertEquals(stock, h.getStoreWeapons());
        assertEquals(1, h.getWeaponInventory().size());
        assertTrue(h.getItemInventory().isEmpty());
        assertEquals(1, h.getHeroMoney());
        // With 1 in money the display reads "$1.00", showing that a refused purchase left the
        // field unchanged too.
        assertEquals("$1.00", money(s));
    }

    @Test
    void sellingTheHerosOwnPaysTheirValueAndTakesThemFromTheLists() {
        Hero_2 h = ExploreTest.newHero();
        Item item = InventoryTest.item("Health");
        h.getItemInventory().add(item);
        Store s = open(() -> new Store(h, "Bluespring Village"));

        select(s, "weaponSelection", 0);
        click(s, "Sell selected weapons");
        select(s, "itemSelection", 0);
        click(s, "Sell selected items");

        assertTrue(h.getWeaponInventory().isEmpty());
        assertTrue(h.getItemInventory().isEmpty());
        // The expected money is the sum 25 plus 10.0 plus the sold item's value, compared within
        // 1e-9 because the amounts are doubles.
        assertEquals(25 + 10.0 + item.getItemValue(), h.getHeroMoney(), 1e-9);
        assertEquals(new DisplayFormat().formatCurrency(h.getHeroMoney()), money(s));
        assertEquals(0, ((JList<?>) field(s, "itemSelection")).getModel().getSize());
        assertEquals(List.of("Weapon Removed.", "Item Removed."), driver.messages);
    }
}
