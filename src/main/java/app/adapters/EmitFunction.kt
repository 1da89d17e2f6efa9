/*
 * Kind 0 calls the given string callback with "pendingTelemetry"; any other kind passes a string
 * to SwiftlySearchBarViewState.acceptSearchText.
 */
package app.adapters

import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

class EmitFunction(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            (p1 as ((String) -> Unit)).invoke("pendingTelemetry")
        }
        else -> SwiftlySearchBarViewState.acceptSearchText(p1 as String)
    }
}
