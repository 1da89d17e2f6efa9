/*
 * Measures one grid item by its index. The span layout provider gives the item's span, the line
 * provider turns that span into child constraints starting at slot 0, and the item provider
 * measures the item with those constraints.
 */
package app.lazygrid;

import androidx.compose.foundation.lazy.grid.LazyGridKt$rememberLazyGridMeasurePolicy$1$1$measuredItemProvider$1;
import androidx.compose.foundation.lazy.grid.LazyGridKt$rememberLazyGridMeasurePolicy$1$1$measuredLineProvider$1;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider;
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider;

import kotlin.jvm.functions.Function1;

public final class LazyGridItemMeasurer implements Function1 {
    public final LazyGridKt$rememberLazyGridMeasurePolicy$1$1$measuredLineProvider$1 lineProvider;
    public final LazyGridKt$rememberLazyGridMeasurePolicy$1$1$measuredItemProvider$1 itemProvider;

    public LazyGridItemMeasurer(
        LazyGridKt$rememberLazyGridMeasurePolicy$1$1$measuredLineProvider$1 lineProvider,
        LazyGridKt$rememberLazyGridMeasurePolicy$1$1$measuredItemProvider$1 itemProvider
    ) {
        this.lineProvider = lineProvider;
        this.itemProvider = itemProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = (Integer) obj;
        LazyGridMeasuredLineProvider lineProvider = this.lineProvider;
        LazyGridSpanLayoutProvider spanLayoutProvider = lineProvider.e;
        int slotsPerLine = spanLayoutProvider.i;
        int span = spanLayoutProvider.spanOf(index);
        // Constraints are computed as if the item starts at slot 0 of its line, so the width
        // covers span slots counted from the line's first slot.
        long childConstraints = lineProvider.childConstraints_JhjzzOo$foundation_release(0, span);
        LazyGridKt$rememberLazyGridMeasurePolicy$1$1$measuredItemProvider$1 itemProvider = this.itemProvider;
        return itemProvider.getAndMeasure_m8Kt_7k(index, 0, span, itemProvider.d, childConstraints);
    }
}
