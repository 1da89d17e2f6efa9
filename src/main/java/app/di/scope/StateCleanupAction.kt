/*
 * A zero-argument lambda whose kind picks one of four actions on the captured target. These are
 * selecting an address item, saving a saveable-state registry into a bundle, fetching TelemetryApi
 * from a Koin scope, or tapping a coupon card.
 */
package app.di.scope

import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.core.os.bundleOf
import app.core.AddressItemSelectionAction
import com.caltano.platform.swiftlyservice.telemetry.api.TelemetryApi
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import org.koin.core.scope.Scope

class StateActionLambda(val target: Any?, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val state = target as SwiftlyAddressItemViewState
                // Runs only when onSelect is set, by wrapping the handler with its state and
                // invoking it at once.
                state.onSelect?.let { AddressItemSelectionAction(it, state) }?.invoke()
                Unit
            }
            1 -> {
                val wrapper = target as SaveableStateRegistryWrapper
                val bundle = bundleOf()
                wrapper.b.performSave(bundle)
                // An empty saved state is reported as nothing to restore
                if (bundle.isEmpty) null else bundle
            }
            // The TelemetryApi is looked up in the scope again on each call.
            2 -> (target as Scope).get<TelemetryApi>()
            else -> {
                val state = target as SwiftlyVCouponCardViewState
                // The card passes its own id to its tap handler.
                state.tapAction(state.id)
                Unit
            }
        }
}
