/*
 * Gives a public string callback that does no work per call.
 */
package app.core

class NoOpStringHandler : (String) -> Unit {
    override fun invoke(url: String) {}
}
