/*
 * Sets showNoStoreError to true on a copy of the store-details state and leaves every other field
 * as it was.
 */
package app.state.updaters

import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2.StoreDetailsModelStateV2

class ShowNoStoreErrorLambda : Function1<StoreDetailsModelStateV2, StoreDetailsModelStateV2> {

    override fun invoke(state: StoreDetailsModelStateV2): StoreDetailsModelStateV2 {
        return state.copy(showNoStoreError = true)
    }
}
