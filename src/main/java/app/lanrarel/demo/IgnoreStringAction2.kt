/*
 * Accepts a String and discards it, so it serves as a no-op (String) -> Unit callback.
 */
package app.lanrarel.demo

internal class IgnoreStringAction2 : Function1<String, Unit> {
    override fun invoke(value: String): Unit {
    }
}
