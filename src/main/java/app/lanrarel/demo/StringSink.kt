/*
 * Receives a string and discards it, so invoking it has no effect.
 */
package app.lanrarel.demo

class StringSink : (String) -> Unit {
    override operator fun invoke(text: String) { }
}
