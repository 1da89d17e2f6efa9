/*
 * Offers a string callback whose call ignores the argument entirely.
 */
package app.core

internal class NoOpStringAction : (String) -> Unit {
    override fun invoke(unusedString: String) {}
}
