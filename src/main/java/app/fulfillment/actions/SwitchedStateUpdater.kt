/*
 * The tag picks one of three functions, each combining a payload fixed at construction with the
 * argument passed to invoke. Two branches copy a screen state with a field taken from the payload,
 * and the third forwards a Boolean to a callback.
 */
package app.fulfillment.actions

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenModelState
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.ui.brandlandingpage.presentation.productsubpage.BriveTecProductSubpageModelState
import com.caltano.platform.ui.componentCore.SwiftlySelectViewState

internal class `SwitchedStateUpdater`(
    private val `payload`: Any,
    private val `$tag`: Int
) : Function1<Any, Any> {
  // `$tag` selects which of the bundled functions this instance performs
  override fun invoke(p1: Any): Any = when (`$tag`) {
    0 -> {
      val action = payload as StoreDetailV2
      val state = p1 as FulfillmentStoreSearchScreenModelState
      state.copy(
        selectedStoreId  = action.id
      )
    }
    1 -> {
      val action = payload as ProductComponentViewState
      val state = p1 as BriveTecProductSubpageModelState
      state.copy(
        filter = action.filter
      )
    }
    else -> {
      // Here the payload is the target and p1 is the value: the Boolean is passed to
      // onCheckedChange, and the branch returns Unit.
      val selectViewState = payload as SwiftlySelectViewState
      val p2 = p1 as Boolean
      selectViewState.onCheckedChange(p2)
      Unit
    }
  }
}
