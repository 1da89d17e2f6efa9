/*
 * Applies one of two updates chosen by caseIndex. Case 0 reads a DidSelectStore event and records
 * the selected store's name and id on the screen state. Any other index stores a list as history
 * and marks loading as finished. Value and old state must have the types the chosen case casts to,
 * or a ClassCastException is thrown.
 */
package app.fulfillment.actions

import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenModelState
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryModelState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState

class SelectedStoreEventReducer(private val value: Any, private val caseIndex: Int) : (Any?) -> Any? {
  override operator fun invoke(oldState: Any?) = when (caseIndex) {
    0 -> {
      val event = value as ExternalEvent
      val externalModuleOutput = event as FulfillmentStoreSearchResultExternalEvent.DidSelectStore
      val storeId = externalModuleOutput.storeId
      (oldState as FulfillmentStoreSearchScreenModelState).copy(selectedStoreName = externalModuleOutput.storeName, selectedStoreId = storeId)
    }
    else -> {
      // Building a new CommonState resets every field except loadState to its constructor default
      // and drops the previous common values.
      val logs = value as List<*>
      (oldState as SearchHistoryModelState).copy(
        common = CommonState(loadState = LoadState.Loaded),
        history = logs,
      )
    }
  }
}
