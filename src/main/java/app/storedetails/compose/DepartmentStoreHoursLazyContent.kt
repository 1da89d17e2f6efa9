/*
 * Returns the body of a lazy-list item that shows department opening hours through
 * SwiftlyStoreHours. The StoreDetailsDepartmentOpeningHours test tag lets UI tests tell it apart
 * from the store-wide hours item, which uses the same component.
 */
package app.storedetails.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorehours.SwiftlyStoreHours
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyStoreHoursViewState
import com.caltano.platform.util.testTag.TestTag

internal fun departmentStoreHoursLazyContent(
    departmentStoreHours: SwiftlyStoreHoursViewState,
): @Composable LazyItemScope.() -> Unit = {
    SwiftlyStoreHours(
        departmentStoreHours,
        Modifier.testTag(TestTag.StoreDetailsDepartmentOpeningHours)
    )
}
