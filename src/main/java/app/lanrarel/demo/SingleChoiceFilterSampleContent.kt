/*
 * Adds the single-choice filter sample's two prebuilt items to a lazy list in order. Unlike the ad
 * placement content, it takes no state.
 */
package app.lanrarel.demo

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlySingleChoiceFilterSampleScreenKt`

class SingleChoiceFilterSampleContent : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) {
        scope.item(content = `ComposableSingletons$SwiftlySingleChoiceFilterSampleScreenKt`.`lambda-1`)
        scope.item(content = `ComposableSingletons$SwiftlySingleChoiceFilterSampleScreenKt`.`lambda-2`)
    }
}
