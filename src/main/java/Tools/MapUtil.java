/*
 * Reads the bundled image /Tools/map.png once, at construction, into a grid of each pixel's green
 * value indexed [y][x], and hands that grid out through getFMap. doArray prints the same grid to
 * standard output as comma-separated rows.
 */
package Tools;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

public class MapUtil {

    private int[][] fMap;

    public MapUtil() {
        URL fMapLoc = getClass().getResource("/Tools/map.png");
        try {
            BufferedImage fMapImg = ImageIO.read(fMapLoc);
            fMap = new int[fMapImg.getHeight()][fMapImg.getWidth()];
            // The loops read a fixed area of 768 columns by 575 rows, while the grid takes its
            // size from the image.
            for (int y = 0; y <= 574; y++) {
                for (int x = 0; x <= 767; x++) {
                    Color c = new Color(fMapImg.getRGB(x, y));
                    // Only the green channel is kept, so every cell holds a value from 0 to 255.
                    fMap[y][x] = c.getGreen();
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException aioobe) {
            aioobe.printStackTrace();
        }
    }

    public int[][] getFMap() {
        return fMap;
    }

    public void doArray() {
        for (int y = 0; y <= 574; y++) {
            for (int x = 0; x <= 767; x++) {
                int c = fMap[y][x];
                // The padding right-aligns each value in three characters: 7 prints as "  7,", 42
                // as " 42," and 255 as "255,".
                if (c <= 9) {
                    System.out.print("  " + c + ",");
                }
                if (c <= 99 && c > 9) {
                    System.out.print(" " + c + ",");
                }
                if (c > 99) {
                    System.out.print(c + ",");
                }
            }
            System.out.print("\n");
        }
    }
}
