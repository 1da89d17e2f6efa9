/*
 * Runs one action chosen by id: id 0 clears the map's userLocationUpdated flag, id 2 logs a promo
 * tap, and other ids return Unit.
 */
package app.map

import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState
import com.caltano.platform.util.slog

/**
 * Map state update and tap handlers, selected by [id]
 */
class StoreMapActionHandler(val id: Int) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        return when (id) {
            // Undoes the true value that LocationUpdateMapper sets.
            0 -> (data as StoreLocatorMapViewModelState).copy(userLocationUpdated = false)
            1 -> Unit
            2 -> {
                slog.d { "SwiftlyHProductCard 'On Promo' tapped" }
                Unit
            }
            else -> Unit
        }
    }
}
