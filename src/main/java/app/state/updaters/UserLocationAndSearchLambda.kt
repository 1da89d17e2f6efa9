/*
 * Copies a captured value into either a store-details state's user coordinates (kind 0) or a
 * search state's query (any other kind).
 */
package app.state.updaters

import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2.StoreDetailsModelStateV2
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryExternalEvent.DidSearch
import com.caltano.platform.feature.products.presentation.searchscreen.SearchScreenModelState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.util.coordinates.SwiftlyLatLong

/** Shared function object; [kind] selects which lambda body runs. */
class UserLocationAndSearchLambda(
    val captured: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // A null captured value clears the user coordinates.
            0 -> (p1 as StoreDetailsModelStateV2).copy(
                userCoordinates = captured as SwiftlyLatLong?,
            )
            else -> {
                // Captured must be a DidSearch event, because any other event, or null, fails the
                // cast below.
                val event = captured as ExternalEvent?
                (p1 as SearchScreenModelState).copy(
                    searchQuery = (event as DidSearch).query,
                )
            }
        }
    }
}
