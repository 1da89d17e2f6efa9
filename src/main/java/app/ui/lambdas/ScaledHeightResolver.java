/*
 * Derives a height from a stored width on each call, using whatever Size the resolver holds at
 * that moment.
 */
package app.ui.lambdas;

import android.util.Size;

import com.urbanairship.android.layout.util.ThomasImageSizeResolver;

import kotlin.jvm.functions.Function0;

public final class ScaledHeightResolver implements Function0 {
    public final Integer dimension;
    public final ThomasImageSizeResolver sizeResolver;

    public ScaledHeightResolver(Integer num, ThomasImageSizeResolver thomasImageSizeResolver) {
        this.dimension = num;
        this.sizeResolver = thomasImageSizeResolver;
    }

    // Height that keeps the image's aspect ratio for the given width, or null if unknown.
    @Override
    public final Object invoke() {
        Integer dimension = this.dimension;
        if (dimension != null) {
            Size size = this.sizeResolver.b;
            if (size != null) {
                int intValue = dimension;
                // Example: a width of 300 and a 1200x800 size give 800*300 = 240000, divided by
                // 1200 = 200. The product is an int, and the float quotient is truncated toward
                // zero.
                return (int) ((float) (size.getHeight() * intValue) / size.getWidth());
            }
        }
        return null;
    }
}
