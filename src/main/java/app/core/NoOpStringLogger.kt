/*
 * A public string callback; each call ignores its argument and records nothing.
 */
package app.core

class NoOpStringLogger : (String) -> Unit {
    override fun invoke(unusedString: String) {}
}
