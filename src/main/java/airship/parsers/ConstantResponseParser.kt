/*
 * Returns the fixed constructor value only when the status is exactly 200; any other status,
 * including 201 or 204, gives null.
 */
package airship.parsers

import com.urbanairship.http.ResponseParser
import java.net.HttpURLConnection

internal class ConstantResponseParser(private val value: String?) : ResponseParser<String> {
    override fun parseResponse(status: Int, headers: Map<String, *>, body: String?): String? = when (status) {
        HttpURLConnection.HTTP_OK -> value
        else -> null
    }
}
