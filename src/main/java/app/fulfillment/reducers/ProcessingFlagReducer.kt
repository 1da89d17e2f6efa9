/*
 * Handles a payload by kind. Kind 0 copies the processing flag from a pick-up intent into pick-up
 * state. Any other kind passes p1, cast to String, to a keyboard action lambda and returns Unit.
 */
package app.fulfillment.reducers

import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpIntent
import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModelState
import modules.DefaultKeyboardActionLambda

class ProcessingFlagReducer(private val payload: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val intent = payload as PrireTixPickUpIntent
                val presentationState = p1 as PrireTixPickUpViewModelState
                // Only OnStoreSelectionProcessingChanged is handled; any other intent throws on
                // the cast.
                val newValue = (intent as PrireTixPickUpIntent.OnStoreSelectionProcessingChanged).isProcessing
                
                presentationState.copy(
                    isStoreSelectedProcessing = newValue,
                )
            }
            else -> {
                val p = payload as DefaultKeyboardActionLambda
                val s = p1 as String
                p(s)
                Unit
            }
        }
    }
}
