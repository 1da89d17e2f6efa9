/*
 * Bundles three unrelated one-argument functions selected by caseIndex. Case 0 reduces the demo
 * model state for a sort option change, marking as checked only the option whose id equals the
 * intent's optionId. Case 1 narrows a CouponListInfo to the captured category and keeps the order
 * display and category list as given. Other cases hand the configuration state, together with the
 * captured view model, to DefaultMutableConfigurationViewModel.updateConfigurationState and return
 * its result.
 */
package app.componentdemo

import com.caltano.platform.domain.loyalty.coupons.AllCouponsByCategorySingleRequestArguments
import com.caltano.platform.domain.loyalty.models.coupons.Coupon
import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.domain.loyalty.models.coupons.CouponListInfo
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoModelState
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.ui.componentCore.SwiftlySelectViewState
import com.caltano.platform.ui.componentCore.SwiftlySortOptionsViewState

/**
 * The type of captured depends on caseIndex. It is a LanraRioDemoIntent for 0, request arguments
 * for 1, and otherwise the configuration view model.
 */
class LanraRioStateLambda(
    private val captured: Any?,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> ((p1 as LanraRioDemoModelState).lanraRioViewState).let {
            val intent: LanraRioDemoIntent = captured as LanraRioDemoIntent
            // A null sortOptionsViewState is left null. Otherwise every option is rewritten, so a
            // previously checked option is cleared. With options a, b and c and optionId b, only b
            // ends up checked; if no id matches, none is checked.
            p1.copy(
                lanraRioViewState = it.copy(
                    sortOptionsViewState =
                    it
                        .sortOptionsViewState
                        ?.let { swiftlySortOptionsViewState: SwiftlySortOptionsViewState ->
                            swiftlySortOptionsViewState
                                .copy(
                                    options = swiftlySortOptionsViewState
                                        .options
                                        .map { swiftlySelectViewState: SwiftlySelectViewState ->
                                            swiftlySelectViewState.copy(
                                                isChecked =
                                                (intent as LanraRioDemoIntent.OnSortOptionCheckChanged).optionId ==
                                                    swiftlySelectViewState.id,
                                            )
                                        },
                                )
                        },
                ),
            )
        }

        1 -> {
            val arguments = captured as AllCouponsByCategorySingleRequestArguments
            val info = p1 as CouponListInfo
            // Keeps only the coupons that belong to the requested category.
            val filtered = info.coupons.filter { coupon: Coupon ->
                coupon.categories.any { category: CouponCategory -> category.id == arguments.categoryId }
            }
            // take(Int.MAX_VALUE) keeps all filtered coupons. A coupon with several categories
            // passes if any one of them matches; if none match, the result holds an empty coupon
            // list.
            CouponListInfo(filtered.take(Int.MAX_VALUE), info.orderDisplay, info.categories)
        }

        else -> DefaultMutableConfigurationViewModel.updateConfigurationState(
            captured as DefaultMutableConfigurationViewModel,
            p1 as DefaultMutableConfigurationViewModel.MutableConfigurationState,
        )
    }
}
