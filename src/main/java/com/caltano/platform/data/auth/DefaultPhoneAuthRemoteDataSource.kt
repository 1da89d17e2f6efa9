/*
 * Runs the two-step phone sign-in against the identity API: send a code, then verify it. Each step
 * encodes its request DTO as JSON and posts it through identityApiCall, using the service
 * environment read at call time. A successful body is then decoded with a lenient Json. Decoding
 * failures become unknown errors through decodeIdentityApi, while transport and status failures
 * pass through from the post. The verificationId that sendCode returns is the one verifyCode
 * expects back.
 */
package com.caltano.platform.data.auth

import com.caltano.platform.domain.auth.PhoneAuthInteractor.AuthenticatedTokenData
import com.caltano.platform.framework.config.ServiceEnvironmentConfiguration
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.net.client.SwiftlyHttpClient
import io.ktor.http.HttpMethod
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class SendCodeRequestDto(val phoneNumber: String)

@Serializable
data class SendCodeResponseDto(val verificationId: String)

@Serializable
data class VerifyCodeRequestDto(val verificationId: String, val code: String)

@Serializable
data class VerifyCodeResponseDto(val shopperId: String, val token: String, val expirationTime: Long)

/**
 * The authentication API: `POST auth/phone/code` sends a code to a phone number, `POST
 * auth/phone/verify` checks it and answers the shopper's token.
 */
class DefaultPhoneAuthRemoteDataSource(
    private val swiftlyHttpClient: SwiftlyHttpClient,
    private val serviceEnvironmentConfiguration: () -> ServiceEnvironmentConfiguration,
) {
    /**
     * Unknown keys in answers are ignored, so added response fields do not break decoding; a
     * missing required field still fails.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /** The id of the code sent. */
    suspend fun sendCode(phoneNumber: String): Outcome<String> =
        post("auth/phone/code", json.encodeToString(SendCodeRequestDto.serializer(), SendCodeRequestDto(phoneNumber)))
            .flatMapSuccess { body -> decodeIdentityApi { json.decodeFromString(SendCodeResponseDto.serializer(), body).verificationId } }

    /**
     * Yields the token data only when the call succeeds and the body decodes; otherwise the first
     * failure is returned.
     */
    suspend fun verifyCode(verificationId: String, code: String): Outcome<AuthenticatedTokenData> =
        post("auth/phone/verify", json.encodeToString(VerifyCodeRequestDto.serializer(), VerifyCodeRequestDto(verificationId, code)))
            .flatMapSuccess { body ->
                decodeIdentityApi {
                    val dto = json.decodeFromString(VerifyCodeResponseDto.serializer(), body)
                    // The argument order differs from the DTO: token first, then shopper id, then
                    // expiration time.
                    AuthenticatedTokenData(dto.token, dto.shopperId, dto.expirationTime)
                }
            }

    /**
     * The configuration provider is invoked on every call, so a switched environment applies to
     * the next request; no bearer token is passed.
     */
    private suspend fun post(path: String, body: String): Outcome<String> =
        swiftlyHttpClient.identityApiCall(serviceEnvironmentConfiguration(), HttpMethod.Post, path, body)
}
