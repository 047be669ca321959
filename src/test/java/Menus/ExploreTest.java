/*
 * Tests the Explore map window, checking that key presses move the hero and name the place it
 * stands on, that mouse events on the map label show tooltips or travel, that saving writes the
 * hero file, that closing asks first, and that Map Legend opens a Map window. Events are
 * dispatched on the Swing event thread through onEdt, and results are read from private labels and
 * fields by name. The static newHero helper also supplies the starting hero for BattleTest and
 * InventoryTest.
 */
package Menus;

import static Tools.SwingDriver.click;
import static Tools.SwingDriver.field;
import static Tools.SwingDriver.onEdt;
import static Tools.SwingDriver.open;
import static Tools.SwingDriver.showing;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Hero.Hero_2;

import Places.LocationConverter;

import Tools.FileManagement;
import Tools.MapUtil;
import Tools.SwingDriver;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExploreTest {

    private final SwingDriver driver = new SwingDriver();

    @AfterEach
    void closeWindows() throws InterruptedException {
        driver.close();
    }

    /** A new hero with the map data, as NewGame makes it. */
    static Hero_2 newHero() {
        Hero_2 h = new Hero_2();
        h.setHeroName("Tess");
        h.setStartClass("Warrior");
        h.setMapData(new MapUtil().getFMap());
        return h;
    }

    /**
     * Looks a place up by exact name in the hero's location list and fails with that name when it
     * is absent.
     */
    private static LocationConverter place(Hero_2 h, String name) {
        for (LocationConverter lc : h.getLocationList()) {
            if (lc.getName().equals(name)) {
                return lc;
            }
        }
        throw new AssertionError(name);
    }

    private static void press(Explore e, int key) {
        // Sends a raw KEY_PRESSED with no character to the frame on the event thread, as a real
        // arrow key would arrive.
        onEdt(() -> e.dispatchEvent(new KeyEvent(e, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED)));
    }

    private static void mouse(Explore e, int id, Point p) {
        JLabel map = field(e, "map");
        // The point is in the map label's own coordinates, and the click count is 1.
        onEdt(() -> map.dispatchEvent(new MouseEvent(map, id, 0, 0, p.x, p.y, 1, false)));
    }

    private static String label(Explore e, String name) {
        return ((JLabel) field(e, name)).getText();
    }

    @Test
    void arrowKeysMoveTheHeroAndNameThePlaceItStandsOn() {
        Hero_2 h = newHero();
        LocationConverter valdell = place(h, "Valdell City");
        // The hero starts on Valdell City's top-left corner, (304, 197); one step right to (305,
        // 197) is inside the city and marks it visited.
        h.setHeroLocation(new Point(valdell.getTopLeft()));
        Explore e = open(() -> new Explore(h));
        // Opening the window on the corner does not yet mark the place visited; only the step
        // does.
        assertFalse(valdell.getVisited());

        press(e, KeyEvent.VK_RIGHT);
        assertEquals(new Point(305, 197), h.getHeroLocation());
        assertEquals("X: 305 Y: 197", label(e, "coordText"));
        assertEquals("Location: Valdell City", label(e, "cityLabel"));
        assertTrue(valdell.getVisited());

        // Each press moves one pixel: (305,197) to (305,198) to (304,198) and back to (304,197).
        press(e, KeyEvent.VK_DOWN);
        press(e, KeyEvent.VK_LEFT);
        press(e, KeyEvent.VK_UP);
        assertEquals(new Point(304, 197), h.getHeroLocation());
    }

    @Test
    void walkingOnLightGrassStartsABattleNowAndThen() {
        Hero_2 h = newHero();
        h.setHeroLocation(new Point(400, 300));
        Explore e = open(() -> new Explore(h));
        // Walks right until a battle appears, capped at 1000 steps so a run without a battle stops
        // and fails at the next assert; every step on the way must stay outside named places.
        for (int step = 0; step < 1000 && showing(Battle.class) == null; step++) {
            press(e, KeyEvent.VK_RIGHT);
            assertEquals("Location: Exploring...", label(e, "cityLabel"));
        }
        assertNotNull(showing(Battle.class));
        // Opening the battle disposes Explore, so it is no longer displayable.
        assertFalse(e.isDisplayable());
    }

    @Test
    void hoveringAPlaceShowsItsName() {
        Explore e = open(() -> new Explore(newHero()));
        // (700, 240) lies on Courtshore Village, so the map's tooltip shows that name.
        mouse(e, MouseEvent.MOUSE_MOVED, new Point(700, 240));
        assertEquals("Courtshore Village", ((JLabel) field(e, "map")).getToolTipText());
    }

    @Test
    void clickingAVisitedPlaceTravelsThereAndAnUnvisitedOneDoesNot() {
        Hero_2 h = newHero();
        LocationConverter bluespring = place(h, "Bluespring Village");
        // The hero is placed at Greenhaven's middle point, which puts the player label at (496,
        // 195).
        h.setPlaceWithPoint(place(h, "Greenhaven").getMiddlePoint());
        Explore e = open(() -> new Explore(h));
        JLabel player = field(e, "player");

        // (85, 530) lands on a place not yet visited, so only a message appears; the label and
        // city name stay unchanged.
        mouse(e, MouseEvent.MOUSE_CLICKED, new Point(85, 530));
        assertTrue(driver.lastMessage().startsWith("You have not been here yet"));
        assertEquals(new Point(496, 195), player.getLocation());
        assertEquals("Greenhaven", h.getHeroCityName());

        // (310, 490) is Bluespring Village, which the legend test shows as already visited; with
        // the prompt as SwingDriver answers it, the label and hero both move to its top-left
        // corner.
        mouse(e, MouseEvent.MOUSE_CLICKED, new Point(310, 490));
        assertEquals("Travel to Bluespring Village?", driver.lastMessage());
        assertEquals(bluespring.getTopLeft(), player.getLocation());
        assertEquals(bluespring.getTopLeft(), h.getHeroLocation());
        assertEquals("Location: Bluespring Village", label(e, "cityLabel"));
    }

    @Test
    void saveProgressWritesTheHeroAsItIsNow(@TempDir Path dir) {
        Hero_2 h = newHero();
        // Saving goes to the JUnit temporary directory, and the file name in the message comes
        // from this file.
        h.setFileLocation(dir.resolve("Tess.ser").toFile());
        Explore e = open(() -> new Explore(h));
        // The step and the money change happen after the window opens, so the saved copy must
        // reflect the hero at the moment of the click: (299, 483) and 61.5.
        press(e, KeyEvent.VK_DOWN);
        h.setHeroMoney(61.5);

        click(e, "Save Progress");
        assertEquals("The hero with the name Tess has been saved with the filename Tess.ser.", driver.lastMessage());
        Hero_2 saved = new FileManagement().loadFile(new File(dir.toFile(), "Tess.ser"));
        assertEquals(61.5, saved.getHeroMoney());
        assertEquals(new Point(299, 483), saved.getHeroLocation());
        assertEquals("Wooden Longsword", saved.getWeaponInventory().get(0).getWeaponName());
    }

    @Test
    void closingTheWindowAsksAndReturnToTheGameKeepsPlaying() {
        Explore e = open(() -> new Explore(newHero()));
        // Picks the option that keeps playing, so the close request must leave the same Explore
        // window showing.
        driver.answer = m -> "Return to the Game";
        onEdt(() -> e.dispatchEvent(new WindowEvent(e, WindowEvent.WINDOW_CLOSING)));
        assertEquals("Are you sure you want to quit without saving?", driver.lastMessage());
        assertSame(e, showing(Explore.class));
    }

    @Test
    void mapLegendListsThePlacesAndWhichAreVisited() {
        Explore e = open(() -> new Explore(newHero()));
        click(e, "Map Legend");
        Map legend = showing(Map.class);
        assertNotNull(legend);
        String text = ((JTextArea) field(legend, "legendArea")).getText();
        assertTrue(text.contains("Bluespring Village: visited"), text);
        assertTrue(text.contains("Falconlake City: not visited yet"), text);
        // Counts the ": " separators, so 11 means eleven "name: state" lines in the legend.
        assertEquals(11, text.split(": ").length - 1);
        // Disposing the legend must leave the Explore window that opened it still showing.
        onEdt(legend::dispose);
        assertNull(showing(Map.class));
        assertSame(e, showing(Explore.class));
    }
}
