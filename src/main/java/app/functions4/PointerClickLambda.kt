/*
 * For type 0, passes a pointer change and its position change to callback and then consumes the
 * change. Any other type casts its argument to String and calls callback with no arguments.
 */
package app.functions4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

class PointerClickLambda(
    private val callback: Function<*>?,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (type) {
            0 -> {
                val change = param as PointerInputChange
                val updater = callback as (PointerInputChange, Offset) -> Unit
                updater(change, change.positionChange())
                    .also { _ -> change.consume() }
            }

            else -> {
                // A non-String argument throws here, before callback runs.
                param as String
                (callback as () -> Unit)()
                Unit
            }
        }
    }
}
