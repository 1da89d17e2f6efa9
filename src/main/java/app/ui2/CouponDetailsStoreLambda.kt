/*
 * Fills a ColumnScope content slot of the coupon details screen with the user's current store
 * view, taken from the details view model's nested store view model.
 */
package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState

// Screen body that shows the user's current store on the coupon details screen.
internal class CouponDetailsStoreLambda(
    private val detailsViewModel: AndroidCouponDetailsViewModel,
) : @Composable ColumnScope.(CouponDetailsViewState) -> Unit {
    @Composable
    override fun ColumnScope.invoke(state: CouponDetailsViewState) {
        // The details state argument is unused; the store view draws from its own view model.
        AndroidUsersCurrentStoreView(detailsViewModel.usersCurrentStoreViewModel)
    }
}
