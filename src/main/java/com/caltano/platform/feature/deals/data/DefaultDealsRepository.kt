/*
 * Fetches deals through the home page data source. The list endpoint is decoded as a wrapper
 * object and unwrapped to its deals, and a single deal is decoded directly.
 */
package com.caltano.platform.feature.deals.data

import com.caltano.platform.data.homepage.DefaultHomePageDataSource
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.serialization.Serializable

/** A deal on a product; one that is [ageRestricted] shows only to a shopper who confirms their age. */
@Serializable
data class DealDto(
    val id: String,
    val productId: String,
    val title: String,
    val savingsText: String,
    val description: String,
    val ageRestricted: Boolean = false,
)

/**
 * Matches a response body whose deals field holds the list; getDeals keeps only that list.
 */
@Serializable
data class DealsResponseDto(val deals: List<DealDto>)

/** The deals API: the store's deals (`GET deals`) and one deal (`GET deals/{id}`). */
class DefaultDealsRepository(private val dataSource: DefaultHomePageDataSource) {
    suspend fun getDeals(): Outcome<List<DealDto>> = dataSource.get("deals", DealsResponseDto.serializer()).mapSuccess { it.deals }

    suspend fun getDeal(dealId: String): Outcome<DealDto> = dataSource.get("deals/$dealId", DealDto.serializer())
}
