// Stand-in for the platform's authentication and shopper account API (a server that can't be had
// here), served by the store API stand-in: it sends sign-in codes (printed, as an SMS would
// arrive), accepts only the code it sent, signs shoppers in to their accounts, keeps the accounts'
// changes and deletes them.
package com.caltano.storeapi

import com.caltano.platform.data.auth.SendCodeRequestDto
import com.caltano.platform.data.auth.SendCodeResponseDto
import com.caltano.platform.data.auth.VerifyCodeRequestDto
import com.caltano.platform.data.auth.VerifyCodeResponseDto
import com.caltano.platform.data.shopperaccount.ShopperAccountDto
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.security.SecureRandom
import java.util.UUID
import kotlinx.serialization.json.Json

/**
 * - `POST /auth/phone/code` `{"phoneNumber":"+15551234567"}`: sends a new code to the number and
 *   answers `{"verificationId":...}`; a number that is not + and 11 to 15 digits: 400.
 * - `POST /auth/phone/verify` `{"verificationId","code"}`: the code sent under that id signs in the
 *   shopper of that number (a new number gets a new account) and answers `{"shopperId","token",
 *   "expirationTime"}`; any other code: 401; an unknown id: 404. A code works once.
 * - `GET /shopper/account`, with `Authorization: Bearer <token>`: the signed-in shopper's account
 *   `{"shopperId","givenName","surName","email","phone","optInEmail","loyaltyId"}`; `PUT` with the
 *   fields to change changes them and answers the account (a loyalty id is 8 to 16 digits, else 400); `DELETE` deletes it (its tokens stop working, and its number
 *   signs in to a new account). Without a valid token: 401.
 *
 * Codes are six random digits.
 */
class IdentityApi(server: HttpServer) {
    private val json = Json { ignoreUnknownKeys = true }
    private val pendingCodes = mutableMapOf<String, Pair<String, String>>()
    private val shopperIdsByPhone = mutableMapOf<String, String>()
    private val tokens = mutableMapOf<String, String>()
    private val accounts = mutableMapOf<String, ShopperAccountDto>()

    /** The last code sent, as the shopper reads it from the SMS. */
    @Volatile
    var lastSentCode: String? = null
        private set

    init {
        server.createContext("/auth") { exchange -> exchange.use { synchronized(this) { handle(it) } } }
        server.createContext("/shopper/account") { exchange -> exchange.use { synchronized(this) { account(it) } } }
    }

    private fun account(exchange: HttpExchange) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val shopperId = tokens[token] ?: return exchange.respond(401, """{"error":"not signed in"}""")
        val account = accounts.getValue(shopperId)
        when (exchange.requestMethod) {
            "GET" -> exchange.respond(200, json.encodeToString(ShopperAccountDto.serializer(), account))
            "PUT" -> {
                val change = json.decodeFromString(ShopperAccountDto.serializer(), exchange.requestBody.readBytes().toString(Charsets.UTF_8))
                if (change.loyaltyId != null && !change.loyaltyId.matches(Regex("""\d{8,16}"""))) {
                    return exchange.respond(400, """{"error":"invalid loyalty id"}""")
                }
                val changed = account.copy(
                    givenName = change.givenName ?: account.givenName,
                    surName = change.surName ?: account.surName,
                    email = change.email ?: account.email,
                    optInEmail = change.optInEmail ?: account.optInEmail,
                    loyaltyId = change.loyaltyId ?: account.loyaltyId,
                )
                accounts[shopperId] = changed
                exchange.respond(200, json.encodeToString(ShopperAccountDto.serializer(), changed))
            }
            "DELETE" -> {
                accounts.remove(shopperId)
                shopperIdsByPhone.values.remove(shopperId)
                tokens.values.removeAll { it == shopperId }
                exchange.respond(200, "{}")
            }
            else -> exchange.respond(405, """{"error":"method not allowed"}""")
        }
    }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return exchange.respond(405, """{"error":"method not allowed"}""")
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        when (exchange.requestURI.path.trimEnd('/')) {
            "/auth/phone/code" -> sendCode(exchange, json.decodeFromString(SendCodeRequestDto.serializer(), body))
            "/auth/phone/verify" -> verify(exchange, json.decodeFromString(VerifyCodeRequestDto.serializer(), body))
            else -> exchange.respond(404, """{"error":"not found"}""")
        }
    }

    private fun sendCode(exchange: HttpExchange, request: SendCodeRequestDto) {
        if (!request.phoneNumber.matches(Regex("""\+\d{11,15}"""))) return exchange.respond(400, """{"error":"invalid phone number"}""")
        val code = "%06d".format(random.nextInt(1_000_000))
        val verificationId = UUID.randomUUID().toString()
        pendingCodes[verificationId] = request.phoneNumber to code
        lastSentCode = code
        println("SMS to ${request.phoneNumber}: $code is your FoodMaxx code")
        exchange.respond(200, json.encodeToString(SendCodeResponseDto.serializer(), SendCodeResponseDto(verificationId)))
    }

    private fun verify(exchange: HttpExchange, request: VerifyCodeRequestDto) {
        val (phoneNumber, code) = pendingCodes[request.verificationId]
            ?: return exchange.respond(404, """{"error":"unknown verification"}""")
        if (request.code != code) return exchange.respond(401, """{"error":"invalid code"}""")
        pendingCodes.remove(request.verificationId)
        val shopperId = shopperIdsByPhone.getOrPut(phoneNumber) {
            ("shopper-" + UUID.randomUUID().toString().take(8)).also { accounts[it] = ShopperAccountDto(it, phone = phoneNumber) }
        }
        val token = UUID.randomUUID().toString()
        tokens[token] = shopperId
        val expirationTime = System.currentTimeMillis() + TOKEN_LIFETIME_MS
        exchange.respond(200, json.encodeToString(VerifyCodeResponseDto.serializer(), VerifyCodeResponseDto(shopperId, token, expirationTime)))
    }

    private fun HttpExchange.respond(status: Int, body: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    companion object {
        private val random = SecureRandom()
        const val TOKEN_LIFETIME_MS = 24 * 60 * 60 * 1000L
    }
}
