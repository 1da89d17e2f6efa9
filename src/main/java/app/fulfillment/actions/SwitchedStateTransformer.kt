/*
 * Three two-input functions share one Function1 class: a payload fixed at construction and the
 * state passed to invoke. The tag picks the branch. Each branch returns a new state copy built
 * from the payload.
 */
package app.fulfillment.actions

import com.caltano.platform.domain.cart.model.ShoppingCart
import com.caltano.platform.domain.loyalty.models.rewards.RewardTransactionDetails
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenModelState
import com.caltano.platform.feature.webview.presentation.WebViewComponentModelState
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsModelState

internal class `SwitchedStateTransformer`(
    private val `payload`: Any,
    private val `$tag`: Int
) : Function1<Any, Any> {
  // `$tag` selects which of the bundled functions this instance performs
  override fun invoke(p1: Any): Any = when (`$tag`) {
    0 -> {
      val action = payload as ShoppingCart
      val state = p1 as FulfillmentStoreSearchScreenModelState
      // The flag is true only for a cart with no items. For example, zero items give true and two
      // items give false.
      state.copy(
        isCashOnlyAvailable  = action.items.isEmpty()
      )
    }
    1 -> {
      val trackingId = payload as String
      val state = p1 as WebViewComponentModelState
      // The pixels are copied into a new list so that the incoming state's list is never changed.
      // removeAll drops every pixel whose source matches. If none match, the copy still happens
      // with the same pixels.
      val mutableListOfPixels = state.pixels.toMutableList()
      mutableListOfPixels.removeAll {
          
            it.source == `trackingId`
          
      }
      state.copy(
        pixels  = mutableListOfPixels.toList()
      )
    }
    else -> {
      val action = payload as RewardTransactionDetails
      val state = p1 as RewardPointsHistoryDetailsModelState
      state.copy(
        details  = action
      )
    }
  }
}
