/*
 * Acts as a single-argument callback whose variant picks between two unrelated jobs. One calls
 * every function in a list held by SnapshotKt with the argument. The other fills a lazy list's
 * content with sixteen fixed sample rows.
 */
package app.compose.lazylist

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.snapshots.SnapshotKt
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`

/**
 * Variant 0 notifies every registered global write observer of the given value;
 * any other variant adds the sample shopping list items to a LazyColumn.
 */
class LazyColumnSampleItemsBuilder(val variant: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                // The whole read-and-call loop runs while holding the monitor of SnapshotKt.c. A
                // function that blocks therefore delays every other thread waiting on that
                // monitor.
                synchronized(SnapshotKt.c) {
                    val observers = SnapshotKt.i as List<*>
                    // The size is read once before the loop, and entries are fetched by index;
                    // with three functions, indexes 0, 1 and 2 are each called once with the same
                    // value.
                    val size = observers.size
                    for (index in 0 until size) {
                        @Suppress("UNCHECKED_CAST")
                        (observers[index] as (Any?) -> Any?).invoke(value)
                    }
                }
            }
            else -> {
                // The argument must be the lazy list's interval content; anything else throws
                // ClassCastException.
                val content = value as LazyListIntervalContent
                // Each call passes a null key and a null content type, so items are told apart by
                // position. The calls run in order, making lambda-1 the first row and lambda-16
                // the sixteenth.
                content.item(null, null, `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.`lambda-1`)
                content.item(null, null, `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.`lambda-2`)
                content.item(null, null, `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.`lambda-3`)
                content.item(null, null, `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.`lambda-4`)
                content.item(null, null, `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.`lambda-5`)
                content.item(null, null, `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.`lambda-6`)
                content.item(null, null, `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.`lambda-7`)
                content.item(null, null, `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.`lambda-8`)
                content.item(null, null, `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.`lambda-9`)
                content.item(null, null, `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.`lambda-10`)
                content.item(null, null, `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.`lambda-11`)
                content.item(null, null, `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.`lambda-12`)
                content.item(null, null, `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.`lambda-13`)
                content.item(null, null, `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.`lambda-14`)
                content.item(null, null, `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.`lambda-15`)
                content.item(null, null, `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.`lambda-16`)
            }
        }
    }
}
