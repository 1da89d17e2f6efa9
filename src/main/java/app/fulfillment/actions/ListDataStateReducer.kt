/*
 * State reducer that applies the captured string id to a previous state: intentId 0 passes it to
 * the store-search text update, and any other value writes it as the debug-configuration result.
 */
package app.fulfillment.actions

import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultModelState

class ListDataStateReducer(val id: String, val intentId: Int) : Function1<Any?, Any?> {
  override operator fun invoke(p1: Any?): Any? = when(intentId) {
    0-> DefaultFulfillmentStoreSearchResultViewModel.updateStoreSearchStateWithText(id, p1 as FulfillmentStoreSearchResultModelState)
    else -> {
      val it: DefaultMutableConfigurationViewModel.MutableConfigurationState = p1 as DefaultMutableConfigurationViewModel.MutableConfigurationState
      // When resultCStr is null the safe call keeps it null, so the string is dropped and no
      // result is created.
      it.copy(resultCStr = it.resultCStr?.copy(result = id))
    }
  }
}
