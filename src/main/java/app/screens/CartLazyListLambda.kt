/*
 * Packs three unrelated callbacks into one Function1, with kind choosing the branch, captured
 * holding the value that branch needs and p1 the receiver supplied at call time. Kind 0 fills a
 * lazy list with editable cart rows followed by the receipt item. Kind 1 configures a boolean
 * navigation argument. Any other kind maps a reward details state to its activated form. Each
 * branch casts without checking, so a kind paired with the wrong captured or p1 type throws
 * ClassCastException.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.componentlibrary.compose.container.swiftlyeditablelist.lazyEditableItems
import com.caltano.platform.domain.loyalty.models.rewards.ActivatedRewardResult
import com.caltano.platform.domain.loyalty.models.rewards.RewardState
import com.caltano.platform.feature.cart.presentation.cart.CartContentViewState
import com.caltano.platform.feature.identity.presentation.navigation.OIDCAuthStartEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsModelState

class CartLazyListLambda(
    val captured: Any,
    val kind: Int,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val content = captured as CartContentViewState.Content
                val contentViewState = content.editableList
                (p1 as LazyListScope).apply {
                    lazyEditableItems(state = contentViewState)
                    // The receipt is added after the editable items, so it always follows them at
                    // the end of the list.
                    item { CartReceiptItem(content = content)(this) }
                }
                return Unit
            }

            1 -> {
                val event = captured as ExternalEvent
                (p1 as NavArgumentBuilder).apply {
                    type = NavType.BoolType
                    // The default is true only for an OIDC start event whose clearBackStack is
                    // set, and false for any other event.
                    defaultValue = event is OIDCAuthStartEvent && event.clearBackStack
                }
                return Unit
            }

            else -> {
                val result = captured as ActivatedRewardResult
                val prevState = p1 as RewardDetailsModelState
                // A null reward stays null, so in that case only the loading flag is cleared.
                return prevState.copy(
                    reward = prevState.reward?.copy(cartId = result.cartId, status = RewardState.ACTIVE),
                    isActivationLoading = false,
                )
            }
        }
    }
}
