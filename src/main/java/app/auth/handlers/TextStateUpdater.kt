/*
 * Stores the incoming String in state, then notifies onChange; this order means observers of state
 * update before the callback.
 */
package app.auth.handlers

import androidx.compose.runtime.MutableState

public class TextStateUpdater(
    public val state: MutableState<String>,
    public val onChange: Function1<String, Unit>,
) : Function1<Any?, Any?> {

    override fun invoke(v: Any?): Any {
        val value = v as String
        this.state.value = value
        this.onChange.invoke(value)
        return Unit
    }
}
