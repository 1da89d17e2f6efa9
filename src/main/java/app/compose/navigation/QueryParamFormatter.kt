package app.compose.navigation

import java.net.URLEncoder

/**
 * Formats a key/value pair as `key=value`, URL-encoding the value when
 * `shouldEncode` is set.
 */
class QueryParamFormatter<Key : Any, Value : Any>(
    private val shouldEncode: Boolean
) : (Pair<Key, Value>) -> String {
    override fun invoke(pair: Pair<Key, Value>): String {
        val (key, value) = pair
        val encodedValue = if (shouldEncode) {
            // With encoding on, "a b&c" becomes "a+b%26c". The key is never encoded.
            URLEncoder.encode(value.toString(), "UTF-8")
        } else {
            value.toString()
        }
        return "$key=$encodedValue"
    }
}
