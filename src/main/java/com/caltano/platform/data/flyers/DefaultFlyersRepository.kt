/*
 * Reads flyers through the content API's generic get, always with the store id as a query
 * parameter. The list endpoint answers an object that holds the flyers, which getFlyers unwraps
 * into a plain list; getFlyer decodes one flyer directly.
 */
package com.caltano.platform.data.flyers

import com.caltano.platform.data.homepage.DefaultHomePageDataSource
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.serialization.Serializable

/** An item of a flyer page: a product at its flyer price. */
@Serializable
data class FlyerItemDto(val id: String, val productId: String, val title: String, val priceText: String)

@Serializable
data class FlyerPageDto(val number: Int, val items: List<FlyerItemDto>)

/** A store's flyer (weekly ad): its pages, and the days it runs. */
@Serializable
data class FlyerDto(val id: String, val storeId: String, val title: String, val validText: String, val pages: List<FlyerPageDto>)

@Serializable
data class FlyersResponseDto(val flyers: List<FlyerDto>)

/** The flyers API: a store's flyers (`GET flyers?storeId=`) and one of them (`GET flyers/{id}?storeId=`). */
class DefaultFlyersRepository(private val dataSource: DefaultHomePageDataSource) {
    /**
     * An empty flyers array succeeds with an empty list; a missing flyers key fails decoding
     * because that field has no default.
     */
    suspend fun getFlyers(storeId: String): Outcome<List<FlyerDto>> =
        dataSource.get("flyers", FlyersResponseDto.serializer(), "storeId" to storeId).mapSuccess { it.flyers }

    suspend fun getFlyer(storeId: String, flyerId: String): Outcome<FlyerDto> =
        dataSource.get("flyers/$flyerId", FlyerDto.serializer(), "storeId" to storeId)
}
