package app.composables.rewards

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyMapPinSampleScreenKt`

/**
 * The variant decides what the receiver must be: variant 0 needs a NavArgumentBuilder and any
 * other variant needs a LazyListScope. A mismatched receiver throws ClassCastException.
 */
class SampleScreenLambda(val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any =
        when (variant) {
            0 -> {
                (receiver as NavArgumentBuilder).type = NavType.StringType
                Unit
            }
            else -> {
                (receiver as LazyListScope).apply {
                    // Items are added in this fixed order, so the list always shows a, b, c, d
                    // from top to bottom.
                    item(content = `ComposableSingletons$SwiftlyMapPinSampleScreenKt`.a)
                    item(content = `ComposableSingletons$SwiftlyMapPinSampleScreenKt`.b)
                    item(content = `ComposableSingletons$SwiftlyMapPinSampleScreenKt`.c)
                    item(content = `ComposableSingletons$SwiftlyMapPinSampleScreenKt`.d)
                }
                Unit
            }
        }
}
