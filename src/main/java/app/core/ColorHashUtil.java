package app.core;

import com.caltano.platform.resources.color.SemanticColor;

public abstract class ColorHashUtil {
    /** Mixes the color's hash into a running hash value. */
    public static int combineColorHash(SemanticColor semanticColor, int hash, int multiplier) {
        // Example: hash 4, color hash 6, multiplier 31 gives 310; int overflow wraps silently.
        return (hash + semanticColor.hashCode()) * multiplier;
    }
}
