/*
 * Parses a 2xx reply body as JSON into an audience check result; any other reply gives null.
 */
package valrerix.response

import com.urbanairship.automation.audiencecheck.AdditionalAudienceCheckApiClient
import com.urbanairship.http.ResponseParser
import com.urbanairship.json.JsonValue

class ValreRixResponseParser : ResponseParser<AdditionalAudienceCheckApiClient.Result?> {

    override fun parseResponse(
        status: Int,
        headers: Map<String, String>,
        responseBody: String?,
    ): AdditionalAudienceCheckApiClient.Result? {
        // Integer division sends 204 to 2, which is accepted, and 302 to 3, which is not; a
        // missing body gives null even on 200.
        return if (status / 100 == 2 && responseBody != null) {
            JsonValue.parseString(responseBody)?.let {
                AdditionalAudienceCheckApiClient.Result.fromJson(it)
            }
        } else {
            null
        }
    }
}
