// Stand-in for DevUtils' RandomUtils (io.github.afkt:DevJava).
package dev.utils.common;

import java.util.Random;

public final class RandomUtils {
    private static final Random RANDOM = new Random();

    private RandomUtils() {
    }

    /** A number from min (included) to max (excluded). */
    public static int getRandom(int min, int max) {
        if (min >= max) return min;
        return min + RANDOM.nextInt(max - min);
    }
}
