/*
 * Posts the queued shopping list changes to the API with the Ktor client of SwiftlyHttpClient,
 * building the URL from the configuration current at call time. The answer goes through
 * bodyOutcome and its body is dropped. Network failures thrown as IOException become
 * Error.Network.
 */
package com.caltano.platform.data.shoppinglist

import com.caltano.platform.data.cart.CartApiClient
import com.caltano.platform.data.shoppinglist.model.ShoppingListSyncActionsRequest
import com.caltano.platform.framework.config.ServiceEnvironmentConfiguration
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.bodyOutcome
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.IOException
import kotlinx.serialization.json.Json

/** The shopping list API under the API base URL in force at each call; the signed-in shopper goes in the X-Shopper-Id header. */
class ShoppingListApi(
    private val swiftlyHttpClient: SwiftlyHttpClient,
    private val serviceEnvironmentConfiguration: () -> ServiceEnvironmentConfiguration,
    private val shopperId: () -> String?,
) {
    /** Sends the lists' changes (`POST shoppinglists/actions`), which the API applies in order. */
    suspend fun syncActions(request: ShoppingListSyncActionsRequest): Outcome<Unit> = try {
        // trimEnd keeps a single slash when the base URL already ends in one.
        swiftlyHttpClient.httpClient.post(serviceEnvironmentConfiguration().apiBaseUrl.trimEnd('/') + "/shoppinglists/actions") {
            contentType(ContentType.Application.Json)
            // With no shopper id, the header is left off.
            shopperId()?.let { header(CartApiClient.SHOPPER_ID_HEADER, it) }
            setBody(Json.encodeToString(ShoppingListSyncActionsRequest.serializer(), request))
        }.bodyOutcome().mapSuccess { }
    } catch (exception: IOException) {
        // Only IOException is turned into an Outcome; any other exception leaves the call.
        Outcome.Error(Error.Network)
    }
}
