/*
 * Takes one required and two nullable strings and does nothing with them.
 */
package app.core

internal class NoOpStringTripleHandler : (String, String?, String?) -> Unit {
    override fun invoke(string1: String, string2: String?, string3: String?) {}
}
