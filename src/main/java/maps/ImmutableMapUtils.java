package maps;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ImmutableMapUtils {
    /**
     * Returns an unmodifiable copy of the given map.
     * Changes to the input map do not affect the returned map.
     */
    public static <K, V> Map<K, V> copyUnmodifiable(HashMap<K, V> input) {
        // The copy is shallow, so keys and values are shared. A null input throws
        // NullPointerException.
        return Collections.unmodifiableMap(new HashMap<>(input));
    }
}
