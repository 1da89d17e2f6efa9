package app.core;

import com.caltano.platform.resources.images.SemanticIcon;

public abstract class IconHashUtil {
    /** Mixes the icon's hash into a running hash value. */
    public static int combineIconHash(SemanticIcon semanticIcon, int hash, int multiplier) {
        // Example: hash 1, icon hash 5, multiplier 31 gives 186; int overflow wraps silently.
        return (hash + semanticIcon.hashCode()) * multiplier;
    }
}
