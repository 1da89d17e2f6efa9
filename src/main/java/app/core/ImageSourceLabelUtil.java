/*
 * Builds a new StringBuilder from first, second, third, the image source's string form and last,
 * in that order.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

public abstract class ImageSourceLabelUtil {
    public static StringBuilder buildImageSourceLabel(String first, String second, String third, SwiftlyImageSource swiftlyImageSource, String last) {
        return new StringBuilder(first).append(second).append(third).append(swiftlyImageSource).append(last);
    }
}
