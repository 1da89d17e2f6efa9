/*
 * Chooses by classifier among three branches: wrapping a Float in a one-component animation
 * vector, filling a lazy list with the fixed sample items held by
 * ComposableSingletons$SwiftlyAnimatedIconSampleScreenKt, and a branch that only casts a String
 * and returns Unit.
 */
package animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListIntervalContent
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyAnimatedIconSampleScreenKt`

public class ComposeSampleItemsFunction(@JvmField public val classifier: Int) : (Any?) -> Any? {
    public override fun invoke(input: Any?): Any? {
        when (classifier) {
            0 -> {
                val value = input as Float
                return AnimationVector1D(value)
            }
            1 -> {
                val lazyColumn = input as LazyListIntervalContent
                // Eight items are appended in order from lambda-1 to lambda-8, and the list shows
                // them in that order. Each key is null, so each item is keyed by its position, and
                // inserting or moving an entry here shifts the keys of every later item.
                lazyColumn.item(key = null, contentType = null, content = `ComposableSingletons$SwiftlyAnimatedIconSampleScreenKt`.`lambda-1`)
                lazyColumn.item(key = null, contentType = null, content = `ComposableSingletons$SwiftlyAnimatedIconSampleScreenKt`.`lambda-2`)
                lazyColumn.item(key = null, contentType = null, content = `ComposableSingletons$SwiftlyAnimatedIconSampleScreenKt`.`lambda-3`)
                lazyColumn.item(key = null, contentType = null, content = `ComposableSingletons$SwiftlyAnimatedIconSampleScreenKt`.`lambda-4`)
                lazyColumn.item(key = null, contentType = null, content = `ComposableSingletons$SwiftlyAnimatedIconSampleScreenKt`.`lambda-5`)
                lazyColumn.item(key = null, contentType = null, content = `ComposableSingletons$SwiftlyAnimatedIconSampleScreenKt`.`lambda-6`)
                lazyColumn.item(key = null, contentType = null, content = `ComposableSingletons$SwiftlyAnimatedIconSampleScreenKt`.`lambda-7`)
                lazyColumn.item(key = null, contentType = null, content = `ComposableSingletons$SwiftlyAnimatedIconSampleScreenKt`.`lambda-8`)
                return Unit
            }
            else -> {
                val token = input as String
                return Unit
            }
        }
    }
}
