/*
 * Adapts the coupon category screen to a content slot with a ColumnScope receiver and a category
 * state argument, reading the held list State on each call so the body recomposes when that State
 * changes.
 */
package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.loyalty.coupons.category.CouponCategoryScreen
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState
import com.caltano.platform.ui.loyalty.coupons.category.AndroidCouponCategoryCompositeViewModel
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryCompositeViewState

// Screen body that shows the coupon category screen for the current list state.
internal class CouponCategoryScreenLambda(
    private val categoryViewModel: AndroidCouponCategoryCompositeViewModel,
    private val couponsState: androidx.compose.runtime.State<CouponsAndRebatesListViewState>,
) : @Composable ColumnScope.(CouponCategoryCompositeViewState) -> Unit {
    @Composable
    override fun ColumnScope.invoke(state: CouponCategoryCompositeViewState) {
        // The category state argument is ignored; only the view model and the latest list value
        // are passed on.
        CouponCategoryScreen(categoryViewModel, couponsState.value)
    }
}
