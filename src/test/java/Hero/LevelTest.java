/*
 * Checks how Hero_2 turns experience into levels against the Level tables, where getExpRequirement
 * gives the exp needed and getCurrentLevelArray gives attack, health, weapon slots and item slots
 * for a level. The tests change the hero only through setters, then compare its getters and
 * displayHeroStats text with those tables.
 */
package Hero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LevelTest {

    @Test
    void expAddsUpUntilItReachesTheRequirementThenTheHeroLevelsUp() {
        Level levels = new Level();
        int need = levels.getExpRequirement(1)[0];
        int[] next = levels.getCurrentLevelArray(2);
        Hero_2 h = new Hero_2();

        // One point short keeps level 1; adding that last point levels the hero up and resets exp
        // to 0 rather than carrying the surplus over.
        h.setHeroExp(need - 1);
        assertEquals(1, h.getHeroLevel());
        assertEquals(need - 1, h.getHeroExp());
        h.setHeroExp(h.getHeroExp() + 1);

        assertEquals(2, h.getHeroLevel());
        assertEquals(0, h.getHeroExp());
        assertEquals(next[0], h.getHeroAttack());
        assertEquals(next[1], h.getHeroHealth());
        assertEquals(next[2], h.getWeaponInventorySlots());
        assertEquals(next[3], h.getItemInventorySlots());
        assertTrue(h.displayHeroStats().contains("Attack: " + next[0] + "\nStatus: Normal\nExp: 0\nLevel: 2"));
    }

    @Test
    void aBonusCountsOnceAfterALevelChangeAndWhileHealthIsTaken() {
        int[] two = new Level().getCurrentLevelArray(2);
        Hero_2 h = new Hero_2();
        // Bonuses set before the level change must be added on top of the level-2 base values
        // exactly once.
        h.setHeroHealthBonus(60);
        h.setHeroAttackBonus(5);
        h.setHeroLevel(2);
        assertEquals(two[0] + 5, h.getHeroAttack());
        assertEquals(two[1] + 60, h.getHeroHealth());

        // Losing 30 health keeps the bonus in the total: base plus 60 minus 30.
        h.setHeroHealth(h.getHeroHealth() - 30);
        assertEquals(two[1] + 30, h.getHeroHealth());
        assertTrue(h.displayHeroStats().contains("Health: " + (two[1] + 30) + "\nAttack: " + (two[0] + 5)));
    }
}
