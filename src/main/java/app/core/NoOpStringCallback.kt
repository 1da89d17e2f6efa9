/*
 * Supplies a public string callback that discards the given value.
 */
package app.core

class NoOpStringCallback : (String) -> Unit {
    override fun invoke(unusedUrl: String) {}
}
