/*
 * Drives a Battle window through SwingDriver with a hero from ExploreTest.newHero, checking what
 * winning, losing and a single exchange of blows do to the hero. Each test opens the window,
 * reaches private fields such as enemy and battleLogArea by name, clicks a button by its text and
 * reads the dialog messages SwingDriver records. Most tests then check that Battle has closed and
 * Explore is showing, and the @AfterEach close disposes leftover windows so the next test starts
 * with none open.
 */
package Menus;

import static Tools.SwingDriver.click;
import static Tools.SwingDriver.field;
import static Tools.SwingDriver.open;
import static Tools.SwingDriver.showing;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Enemies.Enemy;

import Hero.Hero_2;

import Tools.SwingDriver;

import java.util.List;

import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BattleTest {

    /**
     * JUnit 5 creates a new test-class instance per test, so each test gets its own driver and
     * message list.
     */
    private final SwingDriver driver = new SwingDriver();

    @AfterEach
    void closeWindows() throws InterruptedException {
        driver.close();
    }

    /**
     * Returns the earliest recorded message with that prefix and fails with the whole list when
     * none matches.
     */
    private String message(String start) {
        for (String m : driver.messages) {
            if (m.startsWith(start)) {
                return m;
            }
        }
        throw new AssertionError(start + " not in " + driver.messages);
    }

    @Test
    void aWonBattleAddsExpToWhatTheHeroHadAndGivesAnItemAndMoney() {
        Hero_2 h = ExploreTest.newHero();
        h.setHeroLevel(3);
        h.setHeroExp(100);
        h.setHeroHealth(100000);
        Battle b = open(() -> new Battle(h));
        Enemy enemy = field(b, "enemy");
        // The reward checks below depend on the enemy's health before it is cut to 1, so that
        // value is saved first.
        int reward = enemy.getEnemyHealth();
        enemy.setEnemyHealth(1);

        click(b, "Attack with Weapon");
        String won = message("The enemy is dead.");
        // Extracts the number after "You have gained"; the (?s) flag lets .* span the message's
        // newlines.
        int gained = Integer.parseInt(won.replaceAll("(?s).*You have gained (\\d+) points.*", "$1"));
        // The gain may be one, two or three times the reward: a reward of 40 allows 40, 80 or 120.
        assertTrue(gained == reward || gained == 2 * reward || gained == 3 * reward, won);
        assertTrue(won.contains("Your current exp is now at: " + (100 + gained)), won);
        assertEquals(100 + gained, h.getHeroExp());
        assertEquals(1, h.getItemInventory().size());
        // Expected money is the starting 25 plus 3 × 0.7 plus half the reward; with reward 40 that
        // is 25 + 2.1 + 20 = 47.1.
        assertEquals(25 + 3 * 0.7 + reward * 0.5, h.getHeroMoney(), 1e-9);
        assertNull(showing(Battle.class));
        assertNotNull(showing(Explore.class));
    }

    @Test
    void aLostBattleCostsMoneyAnd50ExpAndRestoresHealth() {
        Hero_2 h = ExploreTest.newHero();
        h.setHeroLevel(3);
        h.setHeroExp(120);
        h.setHeroMoney(40);
        Battle b = open(() -> new Battle(h));
        // Health goes below zero only after the window opens, so the first attack finds the hero
        // already dead.
        h.setHeroHealth(-1);

        click(b, "Attack with Fists");
        message("You are dead");
        // From $40 and 120 exp, a loss costs $10 and 50 exp, leaving 30 and 70 as asserted below.
        assertEquals("You have lost $10.00\nYou have also lost 50 exp.\nYour health has been reset to "
                + h.getHeroDefaultHealth() + ".", message("You have lost"));
        assertEquals(70, h.getHeroExp());
        assertEquals(30, h.getHeroMoney());
        assertEquals(h.getHeroDefaultHealth(), h.getHeroHealth());
        assertNull(showing(Battle.class));
        assertNotNull(showing(Explore.class));
    }

    @Test
    void withNoWeaponFistsHitTheEnemyAndItHitsBack() {
        Hero_2 h = ExploreTest.newHero();
        h.setHeroLevel(3);
        h.setHeroHealth(100000);
        // With no weapons, fists are the only way to attack.
        h.getWeaponInventory().clear();
        Battle b = open(() -> new Battle(h));
        Enemy enemy = field(b, "enemy");
        // Huge health on both sides keeps either from dying, so the hero's hit and the enemy's
        // reply both reach the log.
        enemy.setEnemyHealth(100000);

        click(b, "Attack with Fists");
        JTextArea area = field(b, "battleLogArea");
        String log = area.getText();
        assertTrue(enemy.getEnemyHealth() < 100000, log);
        assertTrue(log.contains("Tess attacks the " + enemy.getEnemyName() + " and does "), log);
        assertTrue(log.contains("The " + enemy.getEnemyName() + " attacks Tess and does "), log);
    }

    @Test
    void aKillingBlowWithFistsOrWeaponEndsTheBattleBeforeTheEnemyHitsBack() {
        Hero_2 h = ExploreTest.newHero();
        // The same hero wins once per attack button, so the item inventory ends at 2.
        for (String attack : List.of("Attack with Fists", "Attack with Weapon")) {
            Battle b = open(() -> new Battle(h));
            Enemy enemy = field(b, "enemy");
            enemy.setEnemyHealth(1);

            click(b, attack);
            String log = ((JTextArea) field(b, "battleLogArea")).getText();
            assertFalse(log.contains("The " + enemy.getEnemyName() + " attacks"), log);
            assertNull(showing(Battle.class));
        }
        assertEquals(2, h.getItemInventory().size());
    }
}
