/*
 * Calls the identity API's shopper/account endpoint with the shopper's token to read, change and
 * delete the account. Every call goes through the private call helper, which reads the service
 * configuration afresh each time. Read and change answers are decoded as ShopperAccountDto inside
 * decodeIdentityApi.
 */
package com.caltano.platform.data.shopperaccount

import com.caltano.platform.data.auth.decodeIdentityApi
import com.caltano.platform.data.auth.identityApiCall
import com.caltano.platform.framework.config.ServiceEnvironmentConfiguration
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.net.client.SwiftlyHttpClient
import io.ktor.http.HttpMethod
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** The account as the API keeps it; a change sends the fields it sets. */
@Serializable
data class ShopperAccountDto(
    val shopperId: String? = null,
    val givenName: String? = null,
    val surName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val optInEmail: Boolean? = null,
    val loyaltyId: String? = null,
)

/**
 * The shopper account API, signed with the shopper's token: `GET shopper/account`, `PUT
 * shopper/account` (the fields to change) and `DELETE shopper/account`.
 */
class DefaultShopperAccountRemoteDataSource(
    private val swiftlyHttpClient: SwiftlyHttpClient,
    private val serviceEnvironmentConfiguration: () -> ServiceEnvironmentConfiguration,
) {
    /**
     * Unknown keys in the answer are skipped, so extra fields the API adds do not fail decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun getShopperAccount(token: String): Outcome<ShopperAccountDto> =
        call(HttpMethod.Get, token).flatMapSuccess { decode(it) }

    /**
     * Json leaves default values out unless told otherwise, so unset null fields are not sent: an
     * account with only email set sends just {"email": ...}.
     */
    suspend fun updateShopperAccount(token: String, account: ShopperAccountDto): Outcome<ShopperAccountDto> =
        call(HttpMethod.Put, token, json.encodeToString(ShopperAccountDto.serializer(), account)).flatMapSuccess { decode(it) }

    /**
     * The answer's body is dropped, and only success or error is kept.
     */
    suspend fun deleteShopperAccount(token: String): Outcome<Unit> = call(HttpMethod.Delete, token).mapSuccess { }

    /**
     * The configuration is read on every call, so a change of environment applies to the next
     * request.
     */
    private suspend fun call(method: HttpMethod, token: String, body: String? = null) =
        swiftlyHttpClient.identityApiCall(serviceEnvironmentConfiguration(), method, "shopper/account", body, token)

    private fun decode(body: String) = decodeIdentityApi { json.decodeFromString(ShopperAccountDto.serializer(), body) }
}
