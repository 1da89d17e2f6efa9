/*
 * Writes the new String into the Compose state before calling onChange, so the listener sees
 * already-updated state.
 */
package app.auth.handlers

import androidx.compose.runtime.MutableState

public class TextFieldStateUpdater(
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
