/*
 * Returns the body of a lazy-list item that shows the store's opening hours through
 * SwiftlyStoreHours. Its StoreDetailsOpeningHours test tag is what separates it in UI tests from
 * the department hours item.
 */
package app.storedetails.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorehours.SwiftlyStoreHours
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyStoreHoursViewState
import com.caltano.platform.util.testTag.TestTag

internal fun storeHoursLazyContent(
    storeHours: SwiftlyStoreHoursViewState,
): @Composable LazyItemScope.() -> Unit = {
    SwiftlyStoreHours(
        storeHours,
        Modifier.testTag(TestTag.StoreDetailsOpeningHours)
    )
}
