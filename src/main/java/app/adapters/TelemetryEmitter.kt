/*
 * Calls the given string callback with "pendingTelemetry" and returns Unit.
 */
package app.adapters

class TelemetryEmitter : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (p1 as ((String) -> Unit)).invoke("pendingTelemetry")
        return Unit
    }
}
