/*
 * Returns an updated copy of one of three model states chosen by kind. Kind 0 stops the select
 * button's loading, kind 1 flips the app-settings dialog flag, and any other kind clears the id
 * error.
 */
package app.state.updaters

import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2.StoreDetailsModelStateV2
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdModelState
import com.caltano.platform.feature.scan.presentation.scanner.ScannerModelState

class ModelStateUpdater(
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Kinds 0 and 1 name fixed types; every other kind is treated as PelraRixIdModelState.
     */
    override fun invoke(s: Any?): Any? = when (kind) {
        0 -> (s as StoreDetailsModelStateV2).copy(
            isSelectButtonLoading = false,
        )
        1 -> {
            val state = s as ScannerModelState
            // The flag is toggled from its current value, so applying this twice restores the
            // original state.
            state.copy(
                showAppSettingsDialog = !state.showAppSettingsDialog,
            )
        }
        else -> (s as PelraRixIdModelState).copy(
            pelraRixIdError = false,
        )
    }
}
