/*
 * Four two-input functions share one Function1 class: a payload fixed at construction and the
 * argument passed to invoke. The tag picks the branch. Most branches copy a state using a value
 * from the payload, and one branch instead returns a Boolean match test.
 */
package app.fulfillment.actions

import com.caltano.platform.domain.cart.model.ShoppingCart
import com.caltano.platform.feature.priretix.presentation.PrireTixViewModelState
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenModelState
import com.caltano.platform.feature.products.presentation.subcategorylist.SubcategoryListArguments
import com.caltano.platform.feature.products.presentation.subcategorylist.SubcategoryListModelState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.SwiftlyJSScript

internal class `SwitchedStateReducer`(
    private val `payload`: Any,
    private val `$tag`: Int
) : Function1<Any, Any> {
  // `$tag` selects which of the bundled functions this instance performs
  override fun invoke(p1: Any): Any = when (`$tag`) {
    0 -> {
      val action = payload as ExternalEvent
      val state = p1 as FulfillmentStoreSearchScreenModelState
      // The payload is cast twice, and only a DidSearchByUserLocation event gets past the second
      // cast. Any other ExternalEvent throws ClassCastException.
      state.copy(
        location = (action as FulfillmentStoreSearchResultExternalEvent.DidSearchByUserLocation).location
      )
    }
    1 -> {
      val scriptId = payload as String
      val status = p1 as SwiftlyJSScript
      // This branch returns a Boolean rather than a state, so an instance can act as a predicate
      // that picks out scripts whose source equals the given id.
      status.source == scriptId
    }
    2 -> {
      val action = payload as SubcategoryListArguments
      val state = p1 as SubcategoryListModelState
      state.copy(
        subCategoryId  = action.subcategoryId
      )
    }
    else -> {
      val action = payload as ShoppingCart
      val state = p1 as PrireTixViewModelState
      // An empty cart gives true. A cart with one item gives false.
      state.copy(
        isCashOnlyAvailable  = action.items.isEmpty()
      )
    }
  }
}
