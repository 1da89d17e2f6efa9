/*
 * Kind 0 does nothing; any other kind maps false to Offset.Unspecified and turns a list whose
 * first two items are Floats into an Offset.
 */
package app.compose.lambdas

import androidx.compose.ui.geometry.Offset

class OffsetFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> Unit
            else -> if (input == false) Offset.Unspecified else {
                val pair: List<*> = input as List<*>
                Offset(pair[0] as Float, pair[1] as Float)
            }
        }
    }
}
