/*
 * Exposes a LazyListState as an integer State computed by a remembered ScrollRangeFunction over
 * shared SwiftlyScrollRangeData, and counts how many items that range data marks as viewed.
 */
package com.caltano.platform.framework.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import kotlin.math.max
import kotlin.math.min

// The calculation is remembered, the derived state built from it is not.
@SuppressLint("UnrememberedMutableState")
@Composable
fun LazyListState.swiftlyScrollRangeState(
    depth: Float,
): State<Int> {
    // Clamps depth into 0..1, so 1.5 becomes 1 and -0.2 becomes 0.
    val boundDepth = min(1f, max(0f, depth))
    val state = remember {
        SwiftlyScrollRangeData()
    }
    return derivedStateOf(remember(this, state, boundDepth) {
        ScrollRangeFunction(
            lazyListState = this,
            scrollRangeState = state,
            boundDepth = boundDepth,
        )
    })
}

fun SwiftlyScrollRange.totalItemsViewed(): Int {
    // This cast requires every SwiftlyScrollRange passed in to be a SwiftlyScrollRangeData, or it
    // throws ClassCastException.
    val data = this as SwiftlyScrollRangeData
    return if (data.highestViewedIndex >= 0 && data.lowestViewedIndex >= 0) {
        // Inclusive count: lowest 3 and highest 7 give 5, while a negative index on either side
        // gives 0.
        data.highestViewedIndex - data.lowestViewedIndex + 1
    } else {
        0
    }
}
