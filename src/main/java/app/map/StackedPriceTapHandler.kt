/*
 * Runs one action chosen by id: it marks the map load failed, wraps a string in braces, logs a tap
 * or, for other ids, does nothing.
 */
package app.map

import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.util.slog

/**
 * Map load failure, string wrapping and tap handlers, selected by [id]
 */
class StackedPriceTapHandler(val id: Int) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        return when (id) {
            0 -> (data as StoreLocatorMapViewModelState).copy(loadState = LoadState.Failed)
            1 -> {
                // For example "abc" becomes "{abc}"; only $value is interpolated.
                val value = data as String
                "{$value}"
            }
            2 -> {
                slog.d { "SwiftlyHProductCard 'Stacked New Price' tapped" }
                Unit
            }
            else -> Unit
        }
    }
}
