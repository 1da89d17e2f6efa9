/*
 * Derives a width from a stored height on each call, using whatever Size the resolver holds at
 * that moment.
 */
package app.ui.lambdas;

import android.util.Size;

import com.urbanairship.android.layout.util.ThomasImageSizeResolver;

import kotlin.jvm.functions.Function0;

public final class ScaledWidthResolver implements Function0 {
    public final Integer dimension;
    public final ThomasImageSizeResolver sizeResolver;

    public ScaledWidthResolver(Integer num, ThomasImageSizeResolver thomasImageSizeResolver) {
        this.dimension = num;
        this.sizeResolver = thomasImageSizeResolver;
    }

    // Width that keeps the image's aspect ratio for the given height, or null if unknown.
    @Override
    public final Object invoke() {
        Integer dimension = this.dimension;
        if (dimension != null) {
            Size size = this.sizeResolver.b;
            if (size != null) {
                int intValue = dimension;
                // Example: a height of 200 and a 1200x800 size give 1200*200 = 240000, divided by
                // 800 = 300. The product is an int, and the float quotient is truncated toward
                // zero.
                return (int) ((float) (size.getWidth() * intValue) / size.getHeight());
            }
        }
        return null;
    }
}
