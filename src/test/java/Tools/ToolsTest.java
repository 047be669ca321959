/*
 * Checks the helpers in the Tools package: the two random ranges of RDN, a save and load round
 * trip through FileManagement, DisplayFormat rounding under a comma-decimal locale, and ErrorLog's
 * file output.
 */
package Tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Hero.Hero_2;

import Items.Item;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ToolsTest {

    @Test
    void rdnKeepsToItsTwoRanges() {
        Set<Integer> rn = new TreeSet<>();
        Set<Integer> srn = new TreeSet<>();
        RDN r = new RDN(6);
        for (int i = 0; i < 2000; i++) {
            rn.add(r.RN());
            srn.add(r.sRN());
        }
        assertEquals(Set.of(0, 1, 2, 3, 4, 5), rn);
        assertEquals(Set.of(1, 2, 3, 4, 5, 6), srn);
    }

    @Test
    void anItemOfEachOfTheThirteenKindsSurvivesSavingAndLoading(@TempDir Path dir) throws InterruptedException {
        Hero_2 h = new Hero_2();
        h.setHeroName("Tess");
        h.setFileLocation(dir.resolve("Tess.ser").toFile());
        Set<String> kinds = new TreeSet<>();
        // Random items are drawn until thirteen distinct categories have been seen, and only the
        // first item of each category is kept.
        while (kinds.size() < 13) {
            Item i = new Item("Random");
            if (kinds.add(i.getItemCat())) {
                h.getItemInventory().add(i);
            }
        }
        // The kinds set is the failure message, so a missing category shows what was drawn
        // instead.
        assertTrue(kinds.containsAll(List.of("Cure All", "Experence Increase", "Weapon Inventory Increase",
                "Item Inventory Increase", "Health", "Attack", "Weapon Health", "Weapon Attack")), kinds.toString());
        List<String> saved = new ArrayList<>();
        // Items are compared by their toString text, in order, before saving and after loading.
        h.getItemInventory().forEach(i -> saved.add(i.toString()));

        Hero_2 loaded;
        // Loading shows a "Hero loaded." dialog, which the driver answers, and try-with-resources
        // closes the driver once the check is done.
        try (SwingDriver driver = new SwingDriver()) {
            FileManagement fm = new FileManagement();
            fm.saveFile(h);
            loaded = fm.loadFile(new File(dir.toFile(), "Tess.ser"));
            assertEquals("Hero loaded.", driver.lastMessage());
        }
        List<String> back = new ArrayList<>();
        loaded.getItemInventory().forEach(i -> back.add(i.toString()));
        assertEquals(saved, back);
    }

    @Test
    void twoDecimalPlacesReadBackWhateverTheLocalesDecimalSign() {
        Locale before = Locale.getDefault();
        // The German locale writes the decimal sign as a comma, so 2.349 must still come back as
        // the double 2.35.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(2.35, new DisplayFormat().formatDoubleTwo(2.349));
        } finally {
            // The earlier default locale is restored even when the assertion fails, so later tests
            // are unaffected.
            Locale.setDefault(before);
        }
    }

    @Test
    void errorLogWritesTheStackTraceToATimestampedFile() throws IOException {
        StackTraceElement[] trace = new Exception().getStackTrace();
        new ErrorLog().doErrorLog(trace);
        // The file name must be eight digits, an underscore, six digits, then "ERRORLOG.txt", and
        // exactly one such file is expected in the working directory.
        File[] logs = new File(".").listFiles((d, n) -> n.matches("\\d{8}_\\d{6}ERRORLOG\\.txt"));
        assertEquals(1, logs.length);
        List<String> lines = Files.readAllLines(logs[0].toPath());
        logs[0].delete();
        // The log must hold one line per trace element, the first naming this test method.
        assertEquals(trace.length, lines.size());
        assertEquals(trace[0].toString(), lines.get(0));
        assertTrue(lines.get(0).contains("errorLogWritesTheStackTraceToATimestampedFile"));
    }
}
