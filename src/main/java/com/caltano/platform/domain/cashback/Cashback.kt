/*
 * Turns the loyalty API's cashback answers into domain models: a balance in cents with its
 * cash-out minimum and history, the cash-out methods this app knows, and a claim's status. Every
 * call goes through the shared loyalty client with the serializer for its DTO, and mapSuccess
 * reshapes a successful answer. The balance read and the cash out share one mapper, so both answer
 * the same CashbackBalance shape.
 */
package com.caltano.platform.domain.cashback

import com.caltano.platform.data.loyalty.CashbackClaimDto
import com.caltano.platform.data.loyalty.CashbackDto
import com.caltano.platform.data.loyalty.CashOutMethodsResponseDto
import com.caltano.platform.data.loyalty.LoyaltyApiClient
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.ui.cashback.cashoutmethods.PaymentMethod
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPathPart

data class CashbackEntry(val id: String, val date: String, val description: String, val amountCents: Long)

data class CashbackBalance(val balanceCents: Long, val minimumCashOutCents: Long, val history: List<CashbackEntry>)

data class CashOutMethod(val method: PaymentMethod, val name: String, val description: String)

/**
 * The shopper's cashback at the loyalty API: the balance and its history (`GET loyalty/cashback`),
 * the ways to cash out (`GET loyalty/cashback/methods`) and a cash out of the whole balance
 * (`POST loyalty/cashback/cashout/{method}`), which answers the balance after it; a claim for the
 * cashback a rebate should have paid (`POST loyalty/cashback/claims/{rebateId}`).
 */
class DefaultCashbackInteractor(private val client: LoyaltyApiClient) {
    suspend fun getBalance(): Outcome<CashbackBalance> =
        client.call(HttpMethod.Get, "cashback", CashbackDto.serializer()).mapSuccess(::map)

    /**
     * A method whose id names no PaymentMethod constant exactly is dropped. Case counts. The call
     * does not fail, so the list can come back shorter than the API's, or empty.
     */
    suspend fun getCashOutMethods(): Outcome<List<CashOutMethod>> =
        client.call(HttpMethod.Get, "cashback/methods", CashOutMethodsResponseDto.serializer()).mapSuccess { response ->
            response.methods.mapNotNull { dto ->
                PaymentMethod.values().firstOrNull { it.name == dto.id }?.let { CashOutMethod(it, dto.name, dto.description) }
            }
        }

    /**
     * The path uses the constant's name, so it is the same text that getCashOutMethods matched the
     * API's ids against.
     */
    suspend fun cashOut(method: PaymentMethod): Outcome<CashbackBalance> =
        client.call(HttpMethod.Post, "cashback/cashout/${method.name.encodeURLPathPart()}", CashbackDto.serializer()).mapSuccess(::map)

    /**
     * The rebate id is path-encoded so that a slash or space stays inside one path segment. Only
     * the claim's status text is answered.
     */
    suspend fun fileClaim(rebateId: String): Outcome<String> =
        client.call(HttpMethod.Post, "cashback/claims/${rebateId.encodeURLPathPart()}", CashbackClaimDto.serializer()).mapSuccess { it.status }

    /**
     * History entries are copied one for one, in the API's order.
     */
    private fun map(dto: CashbackDto) = CashbackBalance(
        dto.balanceCents,
        dto.minimumCashOutCents,
        dto.history.map { CashbackEntry(it.id, it.date, it.description, it.amountCents) },
    )
}
