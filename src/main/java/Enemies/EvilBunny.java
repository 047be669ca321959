/*
 * Holds an Evil Bunny's stats as a concrete EnemyConverter, read from row 1 of the inherited boss
 * table. Attack and health can be changed per instance and printed as a three-line summary.
 */
package Enemies;

import java.io.Serializable;

public class EvilBunny extends EnemyConverter implements Serializable {

    private String enemyName;
    private int enemyAttack;
    private int enemyHealth;

    /**
     * Row 1 is {"Evil Bunny", "22", "100"}, giving attack 22 and health 100. The name keeps its
     * space, so Enemy must be given "Evil Bunny" exactly to select this type.
     */
    public EvilBunny() {
        this.enemyName = bossEnemies[1][0];
        this.enemyAttack = Integer.parseInt(bossEnemies[1][1]);
        this.enemyHealth = Integer.parseInt(bossEnemies[1][2]);
    }

    /**
     * For a fresh instance, gives "Enemy Name: Evil Bunny\nEnemy Attack: 22\nEnemy Health: 100",
     * with no trailing newline.
     */
    public String getEnemyStats() {
        StringBuilder enemyStats = new StringBuilder();
        enemyStats.append("Enemy Name: ").append(this.getEnemyName()).append("\n");
        enemyStats.append("Enemy Attack: ").append(this.getEnemyAttack()).append("\n");
        enemyStats.append("Enemy Health: ").append(this.getEnemyHealth());

        return enemyStats.toString();
    }

    public String getEnemyName() {
        return enemyName;
    }

    public int getEnemyAttack() {
        return enemyAttack;
    }

    public void setEnemyAttack(int enemyAttack) {
        this.enemyAttack = enemyAttack;
    }

    public int getEnemyHealth() {
        return enemyHealth;
    }

    public void setEnemyHealth(int enemyHealth) {
        this.enemyHealth = enemyHealth;
    }
}
