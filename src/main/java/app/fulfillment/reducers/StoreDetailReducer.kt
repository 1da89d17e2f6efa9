/*
 * Handles store details, a callback or rebate data by kind. Kind 0 fills pick-up state from store
 * details, and kind 1 calls a String callback with p1 and returns Unit. Any other kind sets the
 * rebate display on transaction details state.
 */
package app.fulfillment.reducers

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.core.cashback.models.RebateActivityDisplay
import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModelState
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsModelState

class StoreDetailReducer(private val payload: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null payload is allowed here: hours become null and the address description
                // falls back to an empty string rather than null.
                val storeDetails = payload as StoreDetailV2?
                val presentationState = p1 as PrireTixPickUpViewModelState
                
                presentationState.copy(
                    pickupStoreHours = storeDetails?.storeHoursDisplay,
                    pickupLocationsDescription = storeDetails?.storeDisplayInfo?.fullAddress ?: "",
                )
            }
            1 -> {
                // Generic types are erased, so this cast checks only for Function1. A callback
                // expecting another parameter type fails only once it is invoked with s.
                val p = payload as Function1<String, Unit>
                val s = p1 as String
                p(s)
                Unit
            }
            else -> {
                val displayData = payload as RebateActivityDisplay
                var presentationState = p1 as TransactionDetailsModelState
                
                presentationState.copy(
                    rebateActivityDisplay = displayData,
                )
            }
        }
    }
}
