/*
 * A callback whose behaviour is fixed by caseIndex: 0 passes the captured account settings view
 * model and the given state to applyState and returns its result, and other indexes copy the
 * captured view state's categories into the composite coupon state.
 */
package app.ui.reducers

import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsModelState
import com.caltano.platform.feature.identity.presentation.accountsettings.DefaultAccountSettingsViewModel
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryCompositeModelState
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryViewState

class ViewModelStateUpdater(
  val captured: Any,
  val caseIndex: Int,
) : Function1<Any?, Any?> {
  public override operator fun invoke(p1: Any?): Any? =
      when (caseIndex) {
        0 ->
            DefaultAccountSettingsViewModel.applyState(
                captured as DefaultAccountSettingsViewModel, p1 as AccountSettingsModelState)
        else -> {
          val state = captured as CouponCategoryViewState
          p1 as CouponCategoryCompositeModelState
          p1.copy(categories = state.categories)
        }
      }
}
