/*
 * Applies one fixed change to a model state chosen by kind: it toggles store-details expansion,
 * clears a loyalty-ID loading flag, or drops a welcome dialog. Only the named field changes.
 */
package app.state.updaters

import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2.StoreDetailsModelStateV2
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdModelState
import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel.WelcomeModelState

/** Shared function object; [kind] selects which lambda body runs. */
class ModelStateResetLambda(
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = p1 as StoreDetailsModelStateV2
                // This is a toggle, so applying it twice restores the original value: true becomes
                // false, then true again.
                state.copy(isExpanded = !state.isExpanded)
            }
            1 -> {
                val state = p1 as PelraRixIdModelState
                state.copy(
                    loading = false,
                )
            }
            else -> (p1 as WelcomeModelState).copy(dialog = null)
        }
    }
}
