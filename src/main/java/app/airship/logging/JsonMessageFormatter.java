/*
 * Builds text by placing the JsonValue's string form straight after the message, with no separator
 * between them.
 */
package app.airship.logging;

import com.urbanairship.json.JsonValue;

public abstract class JsonMessageFormatter {
    public static String format(String message, JsonValue json) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(json);
        return sb.toString();
    }
}
