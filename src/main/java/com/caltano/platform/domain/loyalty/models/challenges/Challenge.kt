/*
 * Fetches the shopper's loyalty challenges through the shared loyalty client and maps each answer
 * to a Challenge whose status is an enum. All three calls share one mapper, so a change to
 * ChallengeDto's fields touches only that mapper.
 */
package com.caltano.platform.domain.loyalty.models.challenges

import com.caltano.platform.data.loyalty.ChallengeDto
import com.caltano.platform.data.loyalty.ChallengesResponseDto
import com.caltano.platform.data.loyalty.LoyaltyApiClient
import com.caltano.platform.framework.outcome.Outcome
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPathPart

/** A challenge for the shopper: one to join, joined (counting toward its goal), or completed. */
enum class ChallengeStatus { AVAILABLE, ACTIVE, COMPLETED }

/**
 * endsOn is kept as the API's text and is not parsed.
 */
data class Challenge(
    val id: String,
    val title: String,
    val description: String,
    val goal: Int,
    val progress: Int,
    val rewardPoints: Int,
    val endsOn: String,
    val status: ChallengeStatus,
)

/**
 * The challenges at the loyalty API: the list (`GET loyalty/challenges`), one
 * (`GET loyalty/challenges/{id}`) and joining one (`POST loyalty/challenges/{id}/activate`).
 */
class DefaultChallengesInteractor(private val client: LoyaltyApiClient) {
    suspend fun getChallenges(): Outcome<List<Challenge>> =
        client.call(HttpMethod.Get, "challenges", ChallengesResponseDto.serializer()).mapSuccess { it.challenges.map(::map) }

    /**
     * The id is path-encoded so that it stays one path segment.
     */
    suspend fun getChallenge(id: String): Outcome<Challenge> =
        client.call(HttpMethod.Get, "challenges/${id.encodeURLPathPart()}", ChallengeDto.serializer()).mapSuccess(::map)

    suspend fun activateChallenge(id: String): Outcome<Challenge> =
        client.call(HttpMethod.Post, "challenges/${id.encodeURLPathPart()}/activate", ChallengeDto.serializer()).mapSuccess(::map)

    /**
     * valueOf accepts only the exact constant names. Any other status, such as "active" in lower
     * case, throws IllegalArgumentException from inside the mapping.
     */
    private fun map(dto: ChallengeDto) =
        Challenge(dto.id, dto.title, dto.description, dto.goal, dto.progress, dto.rewardPoints, dto.endsOn, ChallengeStatus.valueOf(dto.status))
}
