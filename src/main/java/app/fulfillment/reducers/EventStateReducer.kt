/*
 * Applies a payload to a value chosen by kind. Kind 0 merges a store search result into pick-up
 * state, and 1 takes the phone suffix from an unauthenticated status into code verification state.
 * Kind 2 sets an offer title from offer arguments, and any other kind draws instead of returning
 * state. State branches return a copy of p1, while the drawing branch returns Unit. A payload or
 * p1 of the wrong type throws ClassCastException.
 */
package app.fulfillment.reducers

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.node.LayoutNodeDrawScope

import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModelState
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferDetailsArguments
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferDetailsModelState

class EventStateReducer(private val payload: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val externalEvent = payload as ExternalEvent
                val presentationState = p1 as PrireTixPickUpViewModelState
                
                // Only a DidFindStores event is accepted here; any other external event fails the
                // cast.
                val event = externalEvent as FulfillmentStoreSearchResultExternalEvent.DidFindStores
                // A selection is marked selected exactly when its id equals selectedStoreId: for
                // ids A and B with B selected, only B ends up selected. A null list stays null.
                // errorMessage is cleared so an earlier failure no longer appears in state.
                presentationState.copy(
                    storeSelections = event.storeSelections?.map { existingSelection ->
                        existingSelection.copy(
                            isSelected = !(existingSelection.id != event.selectedStoreId),
                        )
                    },
                    storeSearchRadius = event.storeSearchRadius,
                    selectedStoreId = event.selectedStoreId,
                    pickupStoreDetails = event.pickupStoreDetails2,
                    errorMessage = null,
                )
            }
            1 -> {
                val event = payload as AuthenticationStatus.Unauthenticated
                val presentationState = p1 as DefaultCodeVerificationViewModel.CodeVerificationModelState
                
                // Along with the new suffix, any earlier error flag is cleared.
                presentationState.copy(
                    numberSuffix = event.phoneNumberSuffix,
                    hasError = false,
                )
            }
            2 -> {
                val arguments = payload as CpgOfferDetailsArguments
                val presentationState = p1 as CpgOfferDetailsModelState
                
                presentationState.copy(
                    offerTitle = arguments.offerData.offerId.toString(),
                )
            }
            else -> {
                val p = payload as Brush
                val cacheDrawScope = p1 as LayoutNodeDrawScope
                // Content is drawn first so the rounded rectangle painted next lies over it.
                cacheDrawScope.drawContent()
                // The radius is converted to pixels inside the draw scope, which supplies the
                // density. The same value is used for x and y, so the corners are circular.
                val threePart = with(cacheDrawScope) { SwiftlyRadius.cornerRadius.toPx() }
                cacheDrawScope.drawRoundRect(
                    brush = p,
                    cornerRadius = CornerRadius(threePart, threePart),
                )
                Unit
            }
        }
    }
}
