/*
 * A string callback that accepts any text and does nothing with it.
 */
package app.lanrarel.demo

class StringIgnoringLambda : (String) -> Unit {
    override operator fun invoke(text: String) { }
}
