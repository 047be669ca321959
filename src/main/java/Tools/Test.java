/*
 * Creates a hero with start class Warrior, then prints the text form of an Item built from
 * "Random".
 */
package Tools;

import Hero.Hero_2;

import Items.Item;

public class Test {

    public Test() {
        Hero_2 h = new Hero_2();
        h.setStartClass("Warrior");
        Item e = new Item("Random");
        System.out.println(e.toString());
    }
}
