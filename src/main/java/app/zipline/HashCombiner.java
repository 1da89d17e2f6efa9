/*
 * Computes (map.hashCode() + i) * i2, e.g. hash 5, i 2, i2 31 gives 217; overflow wraps.
 */
package app.zipline;

import java.util.Map;

public abstract class HashCombiner {
    public static int combineHash(Map map, int i, int i2) {
        return (map.hashCode() + i) * i2;
    }
}
