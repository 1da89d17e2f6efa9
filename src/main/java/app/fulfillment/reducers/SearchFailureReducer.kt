/*
 * Fills screen state from a payload chosen by kind. Kind 0 records a failed store search in
 * pick-up state, and any other kind copies transaction arguments into transaction details state.
 * The payload is typed as Arguments but is cast to the type each branch needs, so a mismatch
 * throws.
 */
package app.fulfillment.reducers

import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModelState
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsArguments
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsModelState

class SearchFailureReducer(private val payload: Arguments, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val externalEvent = payload as ExternalEvent
                val presentationState = p1 as PrireTixPickUpViewModelState
                
                val event = externalEvent as FulfillmentStoreSearchResultExternalEvent.DidStoreSearchFailed
                // The list and the selected id are cleared together so no selection remains after
                // a failure, and the error text comes from the event. pickupStoreDetails and all
                // other fields keep their earlier values.
                presentationState.copy(
                    storeSelections = null,
                    selectedStoreId = null,
                    errorMessage = event.error2,
                )
            }
            else -> {
                val arguments = payload as TransactionDetailsArguments
                val presentationState = p1 as TransactionDetailsModelState
                
                // Only the id and type come from the arguments; the rest of the state is kept.
                presentationState.copy(
                    transactionId = arguments.transactionId,
                    transactionType = arguments.transactionType,
                )
            }
        }
    }
}
