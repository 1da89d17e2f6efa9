/*
 * A string callback that ignores its argument and does nothing.
 */
package app.lanrarel.demo

internal class NoOpStringCallback : (String) -> Unit {
    override fun invoke(p1: String) {}
}
