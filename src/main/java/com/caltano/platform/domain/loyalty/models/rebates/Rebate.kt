/*
 * Lists the shopper's rebates and activates one through the shared loyalty client, mapping each
 * answer to a Rebate whose state is an enum.
 */
package com.caltano.platform.domain.loyalty.models.rebates

import com.caltano.platform.data.loyalty.LoyaltyApiClient
import com.caltano.platform.data.loyalty.RebateDto
import com.caltano.platform.data.loyalty.RebatesResponseDto
import com.caltano.platform.framework.outcome.Outcome
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPathPart

/** A rebate for the shopper: one to activate, activated (pays on the next purchase), or redeemed. */
enum class RebateState { AVAILABLE, ACTIVATED, REDEEMED }

/**
 * amountCents holds whole cents, so 150 means 1.50.
 */
data class Rebate(val id: String, val title: String, val brand: String, val amountCents: Long, val expiresOn: String, val state: RebateState)

/** The rebates (CPG offers: manufacturers' cashback) at the loyalty API: the list (`GET loyalty/rebates`) and activating one (`POST loyalty/rebates/{id}/activate`). */
class DefaultRebatesInteractor(private val client: LoyaltyApiClient) {
    suspend fun getRebates(): Outcome<List<Rebate>> =
        client.call(HttpMethod.Get, "rebates", RebatesResponseDto.serializer()).mapSuccess { it.rebates.map(::map) }

    /**
     * The id is path-encoded. The answer is the rebate as it stands after activation.
     */
    suspend fun activateRebate(id: String): Outcome<Rebate> =
        client.call(HttpMethod.Post, "rebates/${id.encodeURLPathPart()}/activate", RebateDto.serializer()).mapSuccess(::map)

    /**
     * valueOf accepts only the exact constant names. Any other state throws
     * IllegalArgumentException during the mapping.
     */
    private fun map(dto: RebateDto) = Rebate(dto.id, dto.title, dto.brand, dto.amountCents, dto.expiresOn, RebateState.valueOf(dto.state))
}
