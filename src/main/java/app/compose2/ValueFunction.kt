package app.compose2

import androidx.compose.foundation.ScrollState
import com.urbanairship.android.layout.info.TextInputInfo
import com.urbanairship.json.JsonValue

/**
 * Three small lambdas behind one switch: case 0 creates a [ScrollState], case 1 ignores a string, case 2 parses a
 * text input end icon from JSON.
 */
public class ValueFunction(
    val `kind`: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (`kind`) {
            0 -> {
                val value = arg as Int
                // The int is the initial scroll position.
                return ScrollState(value)
            }
            1 -> {
                // The string is only cast and then ignored; any other type throws
                // ClassCastException.
                arg as String
                return kotlin.Unit
            }
            else -> {
                arg as JsonValue
                // The parser gets the JSON as a map, not the raw value.
                return TextInputInfo.IconEnd.fromJson(arg.optMap())
            }
        }
    }
}
