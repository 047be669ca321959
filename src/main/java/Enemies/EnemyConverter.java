/*
 * Supplies the stat tables and the accessor contract for enemy types. Each subclass constructor
 * reads one row by a fixed index and parses its numbers.
 */
package Enemies;

abstract class EnemyConverter {
    public final String itemType = "Enemy";
    /**
     * Each row holds name, attack and health as strings. Subclasses read fixed rows (Zombie 0
     * through Ogre 5) and parse columns 1 and 2, so those must stay decimal integers.
     */
    public final String[][] normalEnemies = {
            {"Zombie", "13", "50"},
            {"Skeleton", "12", "50"},
            {"Spider", "11", "50"},
            {"Creeper", "11", "50"},
            {"Wolf", "9", "50"},
            {"Ogre", "15", "100"}
    };

    /**
     * Uses the same layout: Dragon reads row 0, Evil Bunny row 1 and Demon row 2.
     */
    public final String[][] bossEnemies = {
            {"Dragon", "26", "100"},
            {"Evil Bunny", "22", "100"},
            {"Demon", "40", "100"},
    };
    public abstract String getEnemyName();
    public abstract int getEnemyAttack();
    public abstract void setEnemyAttack(int attack);
    public abstract int getEnemyHealth();
    public abstract void setEnemyHealth(int health);
    public abstract String getEnemyStats();
}
