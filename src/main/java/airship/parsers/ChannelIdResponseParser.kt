/*
 * Reads the channel_id field from a successful JSON response body, throwing JsonException when
 * that field is absent.
 */
package airship.parsers

import com.urbanairship.http.ResponseParser
import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue

internal class ChannelIdResponseParser : ResponseParser<String?> {
    override fun parseResponse(status: Int, headers: Map<String, *>, body: String?): String? {
        // Dividing by 100 keeps the status class, so 204 passes and 404 returns null.
        if (status / 100 != 2) return null
        val channelId = JsonValue.parseString(body)
            .requireMap()
            .get("channel_id")
            ?: throw JsonException("Missing required field: 'channel_id'")
        return channelId.string
    }
}
