/*
 * Shows department opening hours with the shared store hours component. It differs from
 * StoreHoursItem only in its test tag, StoreDetailsDepartmentOpeningHours, which lets UI tests
 * tell the two sections apart.
 */
package com.caltano.platform.feature.storelocator.compose.storedetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorehours.SwiftlyStoreHours
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyStoreHoursViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
internal fun LazyItemScope.StoreDepartmentHoursItem(storeHours: SwiftlyStoreHoursViewState) {
    SwiftlyStoreHours(
        viewState = storeHours,
        modifier = Modifier.testTag(TestTag.StoreDetailsDepartmentOpeningHours),
    )
}
