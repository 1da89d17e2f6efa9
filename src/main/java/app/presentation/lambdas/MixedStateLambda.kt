/*
 * Places four separate operations behind one function type, chosen by the branch index. Branch 0
 * copies a completed checkout's order id into checkout state. Branch 1 returns the localized label
 * for a way to shop. Branch 2 forwards a search-focus change to the search view model and returns
 * Unit. Other branches copy an unauthenticated greeting into the welcome state.
 */
package app.presentation.lambdas

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.feature.cart.presentation.cart.CartCheckoutIntent
import com.caltano.platform.feature.cart.presentation.cart.CartCheckoutViewModelState
import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2
import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel
import com.caltano.platform.feature.products.presentation.searchscreen.DefaultSearchScreenViewModel
import com.caltano.platform.feature.products.presentation.searchscreen.SearchScreenIntent
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings

class MixedStateLambda(
    val payload: Any?,
    val branch: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (branch) {
        0 -> with(value as CartCheckoutViewModelState) {
            copy(orderId = (payload as CartCheckoutIntent.CheckoutCompleted).orderId)
        }
        1 -> with(payload as DefaultStoreDetailsViewModelV2) {
            // Store-details label for each way to shop, by declaration order
            val label = when ((value as WaysToShop).ordinal) {
                0 -> Strings.store_details_ways_to_shop_instore
                1 -> Strings.store_details_ways_to_shop_delivery
                2 -> Strings.store_details_ways_to_shop_pickup_instore
                3 -> Strings.store_details_ways_to_shop_pickup_curbside
                4 -> Strings.store_details_ways_to_shop_mto
                else -> throw NoWhenBranchMatchedException()
            }
            (dependencies.stringProvider as AndroidSwiftlyStringProvider).string(label)
        }
        2 -> {
            (payload as DefaultSearchScreenViewModel).onIntent(SearchScreenIntent.OnSearchFocusChanged(value as Boolean))
            Unit
        }
        else -> with(value as DefaultWelcomeViewModel.WelcomeModelState) {
            copy(greetingRes = (payload as AuthenticationStatus.Unauthenticated).greetingRes)
        }
    }
}
