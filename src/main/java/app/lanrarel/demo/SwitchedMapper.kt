/*
 * Maps an input by kind: kinds 0 and 1 yield Unit, and any other kind reads the input as a JSON
 * map and wraps it in a localized content description.
 */
package app.lanrarel.demo

import com.urbanairship.android.layout.info.LocalizedContentDescription
import com.urbanairship.json.JsonValue

class SwitchedMapper(val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind other than 0 or 1 requires a JsonValue input; otherwise the cast throws before the
     * map is read.
     */
    override operator fun invoke(input: Any?): Any? = when (kind) {
        0 -> Unit
        1 -> Unit
        else -> (input as JsonValue).optMap()?.let { LocalizedContentDescription(it) }
    }
}
