/*
 * Provides a public string callback whose body leaves the argument untouched.
 */
package app.core

class NoOpStringConsumer : (String) -> Unit {
    override fun invoke(unusedString: String) {}
}
