/*
 * Supplies the carousel's image count as a zero-argument function: every invoke reads the current
 * size of the held view state's images list and boxes it as an Integer, so no count is cached
 * between calls.
 */
package app.carousel;

import com.caltano.platform.ui.componentCore.SwiftlyFixedSizeImageCarouselViewState;

import kotlin.jvm.functions.Function0;

public final class CarouselImageCountProvider implements Function0 {
    public final SwiftlyFixedSizeImageCarouselViewState $state;

    public CarouselImageCountProvider(SwiftlyFixedSizeImageCarouselViewState swiftlyFixedSizeImageCarouselViewState) {
        this.$state = swiftlyFixedSizeImageCarouselViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Integer.valueOf(this.$state.images.size());
    }
}
