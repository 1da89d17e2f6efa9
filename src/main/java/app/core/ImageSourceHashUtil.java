package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

public abstract class ImageSourceHashUtil {
    /** Mixes the image source's hash into a running hash value. */
    public static int combineImageSourceHash(SwiftlyImageSource swiftlyImageSource, int hash, int multiplier) {
        // Example: hash 2, source hash 3, multiplier 31 gives 155; int overflow wraps silently.
        return (hash + swiftlyImageSource.hashCode()) * multiplier;
    }
}
