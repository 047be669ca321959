/*
 * Drives the start-up windows end to end: MainMenu, NewGame and loading a save, down to the
 * Explore window each one opens. Windows are started and changed on the Swing thread, buttons are
 * clicked by their text, and the driver answers the dialogs and records their messages. Both
 * creating and loading a hero leave a "Tess.ser" save in the working directory, which is removed
 * after every test.
 */
package StartUp;

import static Tools.SwingDriver.click;
import static Tools.SwingDriver.field;
import static Tools.SwingDriver.onEdt;
import static Tools.SwingDriver.showing;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Hero.Hero_2;

import Menus.Explore;

import Tools.SwingDriver;

import java.io.File;

import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class StartUpTest {

    private final SwingDriver driver = new SwingDriver();

    @AfterEach
    void closeWindows() throws InterruptedException {
        driver.close();
        // Deleting the save keeps one test's "Tess.ser" from being loaded by another.
        new File("Tess.ser").delete();
    }

    /**
     * Opens a fresh main menu, moves to NewGame, enters the name and class tab, starts the game,
     * and returns the showing Explore window, or null if none opened.
     */
    private static Explore startNewGame(String name, int classTab) {
        onEdt(() -> MainMenu.main(new String[0]));
        click(showing(MainMenu.class), "New Game");
        NewGame ng = showing(NewGame.class);
        // Opening NewGame must have hidden the main menu.
        assertNull(showing(MainMenu.class));
        // The name and tab are set inside one Swing-thread task, so both are in place before Start
        // Game is clicked.
        onEdt(() -> {
            ((JTextField) field(ng, "heroNameField")).setText(name);
            ((JTabbedPane) field(ng, "HeroClassPane")).setSelectedIndex(classTab);
        });
        click(ng, "Start Game");
        return showing(Explore.class);
    }

    private static Hero_2 hero(Explore e) {
        return field(e, "hero");
    }

    @Test
    void newGameWritesTheSaveAndOpensExploreWithTheClassWeaponAtBluespring() {
        // The index of each weapon name is the class tab that should give it, so tab 1 expects
        // "Pine Staff".
        String[] weapons = {"Wooden Longsword", "Pine Staff", "Wooden Dagger"};
        for (int tab = 0; tab < 3; tab++) {
            Explore e = startNewGame("Tess", tab);
            assertNotNull(e);
            Hero_2 h = hero(e);
            assertEquals(weapons[tab], h.getWeaponInventory().get(0).getWeaponName());
            assertTrue(new File("Tess.ser").isFile());
            assertEquals("The hero with the name Tess has been created with the filename Tess.ser.", driver.lastMessage());
            int[][] map = h.getMapData();
            // The map is indexed row first, so the hero's y selects the row and x the column
            // before the city name is read.
            h.setPlaceWithColor(map[h.getHeroLocation().y][h.getHeroLocation().x]);
            assertEquals("Bluespring Village", h.getHeroCityName());
            // Disposing this Explore window means the next pass's showing call finds the new one.
            onEdt(e::dispose);
        }
    }

    @Test
    void mainOpensTheMenuAndNewGamesMainMenuButtonComesBack() {
        onEdt(() -> MainMenu.main(new String[0]));
        MainMenu menu = showing(MainMenu.class);
        assertEquals("Main Menu - Legend of the Secret", menu.getTitle());
        click(menu, "New Game");
        click(showing(NewGame.class), "Main Menu");
        assertNull(showing(NewGame.class));
        assertNotNull(showing(MainMenu.class));
    }

    @Test
    void loadGameOpensTheSavedHeroByNameAndKeepsTheMenuOnAnUnknownName() {
        // Writes the save straight through FileManagement, so the load test does not depend on the
        // new-game flow.
        Hero_2 saved = new Hero_2();
        saved.setHeroName("Tess");
        saved.setStartClass("Mage");
        saved.setHeroMoney(77);
        saved.setFileLocation(new File("Tess.ser"));
        new Tools.FileManagement().saveFile(saved);

        onEdt(() -> MainMenu.main(new String[0]));
        MainMenu menu = showing(MainMenu.class);
        // An unknown name must give a failure message and leave the menu up, with no Explore
        // window opened.
        onEdt(() -> ((JTextField) field(menu, "heroNameField")).setText("Nobody"));
        click(menu, "Load Game");
        assertTrue(driver.lastMessage().startsWith("Hero loading failed."));
        assertNotNull(showing(MainMenu.class));
        assertNull(showing(Explore.class));

        onEdt(() -> ((JTextField) field(menu, "heroNameField")).setText("Tess"));
        click(menu, "Load Game");
        assertEquals("Hero loaded.", driver.lastMessage());
        assertNull(showing(MainMenu.class));
        Hero_2 loaded = hero(showing(Explore.class));
        assertEquals("Tess", loaded.getHeroName());
        assertEquals(77, loaded.getHeroMoney());
        // The saved hero was only given the start class "Mage", yet the loaded one holds "Pine
        // Staff", the same weapon the new-game test expects for tab 1.
        assertEquals("Pine Staff", loaded.getWeaponInventory().get(0).getWeaponName());
        assertNotNull(loaded.getMapData());
    }
}
