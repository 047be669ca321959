/*
 * Builds one enemy's stats from a name. The constructor creates one instance of each of the nine
 * EnemyConverter subclasses and looks for the one whose name equals the argument, then copies that
 * entry's name, attack and health into its own fields. The argument "Random" instead takes an
 * entry by an index obtained from RDN. After construction the Enemy holds plain copies, so its
 * setters never affect the converter objects, and displayEnemy formats whatever values are
 * current.
 */
package Enemies;

import Tools.RDN;

import java.io.Serializable;
import java.util.ArrayList;

public class Enemy implements Serializable {

    private String enemyName;
    private int enemyAttack;
    private int enemyHealth;

    /**
     * Refilled by every constructor call in a fixed order, Creeper at index 0 through Zombie at
     * index 8. The "Random" branch depends on this order.
     */
    private final ArrayList<EnemyConverter> enemies = new ArrayList<EnemyConverter>();

    public Enemy(String enemy) {
        var creeper = new Creeper();
        var demon = new Demon();
        var dragon = new Dragon();
        var evilBunny = new EvilBunny();
        var ogre = new Ogre();
        var skeleton = new Skeleton();
        var spider = new Spider();
        var wolf = new Wolf();
        var zombie = new Zombie();

        enemies.add(creeper);
        enemies.add(demon);
        enemies.add(dragon);
        enemies.add(evilBunny);
        enemies.add(ogre);
        enemies.add(skeleton);
        enemies.add(spider);
        enemies.add(wolf);
        enemies.add(zombie);

        // Uses an exact, case-sensitive match with no break. Table names are distinct, so at most
        // one entry matches. "Evil Bunny" needs its space. An unmatched name leaves enemyName null
        // and both stats at 0.
        for (EnemyConverter ec : enemies) {
            String name = ec.getEnemyName();
            if (name.equals(enemy)) {
                this.enemyName = ec.getEnemyName();
                this.enemyAttack = ec.getEnemyAttack();
                this.enemyHealth = ec.getEnemyHealth();
            }
        }

        // Runs after the loop, and no table name is "Random", so only one branch ever assigns. A
        // null argument throws NullPointerException here; the loop's name.equals(null) just
        // returns false.
        if (enemy.equals("Random")) {
            // The size passed is 9, so the value RN returns must be 0 to 8 or enemies.get throws
            // IndexOutOfBoundsException.
            RDN rng = new RDN(enemies.size());
            int index = rng.RN();
            EnemyConverter ec = enemies.get(index);
            this.enemyName = ec.getEnemyName();
            this.enemyAttack = ec.getEnemyAttack();
            this.enemyHealth = ec.getEnemyHealth();

        }
    }

    public String getEnemyName() {
        return this.enemyName;
    }

    public void setEnemyName(String enemyName) {
        this.enemyName = enemyName;
    }

    public int getEnemyAttack() {
        return this.enemyAttack;
    }

    public void setEnemyAttack(int enemyAttack) {
        this.enemyAttack = enemyAttack;
    }

    public int getEnemyHealth() {
        return this.enemyHealth;
    }

    public void setEnemyHealth(int enemyHealth) {
        this.enemyHealth = enemyHealth;
    }

    /**
     * Uses the same three-line format as the converters' getEnemyStats and reflects any setter
     * changes.
     */
    public String displayEnemy() {
        StringBuilder enemyStats = new StringBuilder();
        enemyStats.append("Enemy Name: ").append(this.getEnemyName()).append("\n");
        enemyStats.append("Enemy Attack: ").append(this.getEnemyAttack()).append("\n");
        enemyStats.append("Enemy Health: ").append(this.getEnemyHealth());

        return enemyStats.toString();
    }
}
