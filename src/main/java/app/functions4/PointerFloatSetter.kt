/*
 * Consumes the pointer change and stores the given float in the shared target ref, replacing any
 * earlier value.
 */
package app.functions4

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class PointerFloatSetter(
    private val target: Ref.FloatRef,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, value: Float) {
        change.consume()
        target.element = value
    }
}
