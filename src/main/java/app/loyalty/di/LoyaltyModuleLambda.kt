/*
 * Groups several unrelated one-argument callbacks in one class and picks the behaviour by the
 * selector fixed at construction. Each branch casts its untyped argument to the type it expects,
 * so a wrong argument throws ClassCastException.
 */
package app.loyalty.di

import app.cash.zipline.internal.bridge.FlowSerializer
import app.cash.zipline.internal.bridge.FlowZiplineService
import app.cash.zipline.internal.bridge.serialName
import com.caltano.platform.domain.loyalty.rebates.HomeStoreStateNameInteractor
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.urbanairship.android.layout.environment.State
import kotlinx.serialization.KSerializer
import org.koin.core.module.Module

/** Single-argument callbacks, chosen by [selector]. */
class LoyaltyModuleLambda(val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            // Registers the factory for HomeStoreStateNameInteractor in the module.
            val module = p1 as Module
            // Registered as a factory, so Koin builds a new interactor on each request.
            module.factory<HomeStoreStateNameInteractor>(definition = HomeStoreStateNameFactory())
            Unit
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val serializers = p1 as List<KSerializer<*>>
            val name = serialName("app.cash.zipline.internal.bridge.FlowZiplineService", serializers)
            // Wraps an adapter for the given serializers in a FlowSerializer, so flows can cross
            // the Zipline bridge.
            FlowSerializer(FlowZiplineService.Companion.Adapter<Any?>(serializers, name))
        }
        2 -> {
            // Only checks that the argument is a String, then drops the value.
            p1 as String
            Unit
        }
        // Selector 3 turns text into tinted texts. Any selector not matched above, negatives
        // included, returns a copy of a form state with isEnabled set to false.
        3 -> SwiftlyRowViewState.TintedTexts.fromText(p1 as String)
        else -> (p1 as State.Form).copy(isEnabled = false)
    }
}
