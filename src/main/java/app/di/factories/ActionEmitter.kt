/*
 * Sends the fixed tag "Action" to the caller's emit callback once per call.
 */
package app.di.factories

class ActionEmitter : ((String) -> Unit) -> Unit {
    override operator fun invoke(emit: (String) -> Unit) {
        emit("Action")
    }
}
