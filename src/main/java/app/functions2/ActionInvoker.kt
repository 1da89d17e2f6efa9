/*
 * Adapts three callback shapes to one Function1. Mode 0 returns the ValueSupplier's result, mode 1
 * runs a Function0 after checking that the value is a String, and other modes write the String
 * into a MutableState.
 */
package app.functions2

import androidx.compose.runtime.MutableState
import app.functions.ValueSupplier

class ActionInvoker(
    val target: Any,
    val mode: Int
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> (target as ValueSupplier).invoke()
            1 -> {
                // The cast only validates the argument: a non-String throws ClassCastException,
                // and the value is otherwise unused.
                value as String
                (target as Function0<*>).invoke()
                Unit
            }
            else -> {
                (target as MutableState<String>).value = value as String
                Unit
            }
        }
    }
}
