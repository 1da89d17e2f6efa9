/*
 * Each instance captures one argument and, chosen by index, either passes a string to a text input
 * view, overlays coupon-list arguments onto a coupon list state, or sets ways to shop on a
 * current-store state from a shopper account. Every index other than 0 and 1 takes the account
 * branch.
 */
package app.functions3

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.feature.currentstore.presentation.DefaultUsersCurrentStoreViewModel.UsersCurrentStoreModelState
import com.caltano.platform.ui.loyalty.coupons.CouponsListArguments
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataFetchMode
import com.caltano.platform.ui.loyalty.coupons.CouponsListModelState
import com.urbanairship.android.layout.view.TextInputView

/**
 * Shared function object; [index] selects which mapping is applied to the captured [arg].
 */
class CouponsStoreStateMapper(
    val arg: Any?,
    val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = when (index) {
        0 -> TextInputView.a(arg as TextInputView, it as String)

        1 -> {
            val arguments = arg as CouponsListArguments
            // Category and ordering IDs come only from a ByState fetch mode; any other mode sets
            // both to null, clearing earlier values, and toMap keeps the last value when dynamic
            // filter keys repeat.
            val fetchMode = arguments.fetchMode
            (it as CouponsListModelState).copy(
                fetchMode = fetchMode,
                couponsDisplayMode = arguments.displayMode,
                emptyStatesConfig = arguments.emptyStatesConfig,
                title = arguments.title,
                selectedCategoryId = (arguments.fetchMode as? CouponsListDataFetchMode.ByState)?.categoryId,
                orderingId = (fetchMode as? CouponsListDataFetchMode.ByState)?.orderingId,
                dynamicFilters = arguments.dynamicFilters.list.toMap(),
                seeMoreString = arguments.seeMoreString,
                showBackButton = arguments.showBackButton
            )
        }

        else -> {
            val account = arg as ShopperAccount?
            val state = it as UsersCurrentStoreModelState
            // A null account, profile or waysToShop leaves waysToShop null in the copy,
            // overwriting any earlier value.
            val waysToShop = account?.profile?.waysToShop?.let { value -> WaysToShop.fromValue(value) }
            state.copy(waysToShop = waysToShop)
        }
    }
}
