package app.carousel;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class CarouselCurrentPageProvider implements Function0 {
    public final PagerState $pagerState;

    public CarouselCurrentPageProvider(PagerState pagerState) {
        this.$pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The value is read on every call rather than kept from construction.
        return Integer.valueOf(this.$pagerState.getCurrentPage());
    }
}
