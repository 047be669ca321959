package Tools;

import java.io.Serializable;
import java.util.Random;

/**
 * Random numbers for a range of n whole numbers.
 */
public class RDN implements Serializable {

    private final int range;
    private final Random random = new Random();

    public RDN(int n) {
        range = n;
    }

    /**
     * @return a random whole number from 0 to n-1, used as an index
     */
    public int RN() {
        return random.nextInt(range);
    }

    /**
     * @return a random whole number from 1 to n
     */
    public int sRN() {
        return random.nextInt(range) + 1;
    }
}
