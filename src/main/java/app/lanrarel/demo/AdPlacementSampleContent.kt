/*
 * Fills a lazy list with the ad placement sample's four rows in a fixed order: two prebuilt items,
 * one item built from the screen state, then a third prebuilt item.
 */
package app.lanrarel.demo

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyAdPlacementSampleScreenKt`

/**
 * The state is handed on unchanged to the state-driven row and is never read here.
 */
class AdPlacementSampleContent(val state: MutableState<Any?>) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) {
        scope.item(content = `ComposableSingletons$SwiftlyAdPlacementSampleScreenKt`.`lambda-1`)
        scope.item(content = `ComposableSingletons$SwiftlyAdPlacementSampleScreenKt`.`lambda-2`)
        // The only item that depends on the screen's state
        scope.item(content = AdPlacementStateItem(state))
        scope.item(content = `ComposableSingletons$SwiftlyAdPlacementSampleScreenKt`.`lambda-3`)
    }
}
