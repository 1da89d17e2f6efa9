/*
 * Composable two-argument function that shows StoreDetailsScreen for the given state. The
 * ColumnScope it receives is never used.
 */
package app.compose.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.priretix.storedetails.StoreDetailsScreen
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsViewStateV2

class StoreDetailsContent : @Composable (ColumnScope, StoreDetailsViewStateV2) -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope,
        state: StoreDetailsViewStateV2,
    ) {
        StoreDetailsScreen(state)
    }
}
