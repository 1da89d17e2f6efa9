package app.shimmer

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

/**
 * Holds several lambda bodies in one class; [variant] selects the one that runs.
 */
class ShimmerBrushLambda(val variant: Int) : (Any?, Any?) -> Any? {
    /**
     * Any non-zero variant needs a Modifier and a Brush, or the cast throws.
     */
    override fun invoke(first: Any?, second: Any?): Any? =
        when (variant) {
            // Pairs both arguments as given, without type checks.
            0 -> Pair(first, second)
            else -> (first as Modifier).background(brush = second as Brush)
        }
}
