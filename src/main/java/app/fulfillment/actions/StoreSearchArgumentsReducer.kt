/*
 * Returns a copy of the store search screen state with origin and showCloseButton taken from the
 * screen arguments; other fields keep their old values.
 */
package app.fulfillment.actions

import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenArguments
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenModelState

class StoreSearchArgumentsReducer(private val arguments: FulfillmentStoreSearchScreenArguments) : (FulfillmentStoreSearchScreenModelState) -> FulfillmentStoreSearchScreenModelState {
  override fun invoke(oldState: FulfillmentStoreSearchScreenModelState) = oldState.copy(
    origin = arguments.origin,
    showCloseButton = arguments.showCloseButton,
  )
}
