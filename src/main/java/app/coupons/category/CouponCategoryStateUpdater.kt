/*
 * Returns a copy of the given model state with the category name and coupons replaced by the
 * captured values; all other fields carry over.
 */
package app.coupons.category

import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryModelState

class CouponCategoryStateUpdater(
    val categoryName: String,
    val coupons: List<CouponUiDomain>,
) : (CouponCategoryModelState) -> CouponCategoryModelState {
    override fun invoke(state: CouponCategoryModelState) =
        state.copy(categoryName = categoryName, coupons = coupons)
}
