/*
 * Maps an input by kind: kind 0 yields Unit, and any other kind reads the input as a JSON value
 * and returns its string.
 */
package app.lanrarel.demo

import com.urbanairship.json.JsonValue

class SwitchedLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * For any nonzero kind, an input that is not a JsonValue makes the cast throw.
     */
    override operator fun invoke(input: Any?): Any? = when (kind) {
        0 -> Unit
        else -> (input as JsonValue).getString()
    }
}
