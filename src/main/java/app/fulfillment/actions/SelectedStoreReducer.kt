/*
 * Sets selectedStoreId on the result state. The id already held in the view model's model state
 * wins, and the store detail's id is used only when that is null. The view model is read when the
 * reducer is invoked, not when it is built.
 */
package app.fulfillment.actions

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultModelState

class SelectedStoreReducer(private val viewModel: DefaultFulfillmentStoreSearchResultViewModel, private val storeDetail: StoreDetailV2) : (FulfillmentStoreSearchResultModelState) -> FulfillmentStoreSearchResultModelState {
  override fun invoke(oldState: FulfillmentStoreSearchResultModelState) = oldState.copy(selectedStoreId = viewModel.modelState.selectedStoreId ?: storeDetail.id)
}
