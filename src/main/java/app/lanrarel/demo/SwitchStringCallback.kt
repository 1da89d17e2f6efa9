/*
 * A string callback that returns Unit for every kind and ignores its argument.
 */
package app.lanrarel.demo

internal class SwitchStringCallback(val kind: Int) : (String) -> Unit {
    override fun invoke(p1: String) {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }
}
