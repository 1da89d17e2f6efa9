/*
 * Fills a ColumnScope content slot with the coupons and rebates grid, combining the screen state
 * handed to the slot with the latest value of the held list State.
 */
package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.loyalty.coupons.CouponsAndRebatesGridScreen
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState

// Screen body that shows the coupons grid for the current list state.
internal class CouponsGridScreenLambda(
    private val couponsState: androidx.compose.runtime.State<CouponsAndRebatesListViewState>,
) : @Composable ColumnScope.(CouponsAndRebatesListScreenViewState) -> Unit {
    @Composable
    override fun ColumnScope.invoke(screenState: CouponsAndRebatesListScreenViewState) {
        // Reading couponsState.value here subscribes this body to that State, so it recomposes
        // when the list changes.
        CouponsAndRebatesGridScreen(screenState, couponsState.value)
    }
}
