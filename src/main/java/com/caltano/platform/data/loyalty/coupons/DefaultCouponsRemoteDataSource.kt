/*
 * Calls the loyalty client for the coupon endpoints and converts each CouponDto into the domain
 * Coupon with mapCoupon. Every call decodes a full coupon, so a clip answers the coupon with its
 * new clipped flag.
 */
package com.caltano.platform.data.loyalty.coupons

import com.caltano.platform.data.loyalty.CouponDto
import com.caltano.platform.data.loyalty.CouponsResponseDto
import com.caltano.platform.data.loyalty.LoyaltyApiClient
import com.caltano.platform.domain.loyalty.models.coupons.Coupon
import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.domain.loyalty.models.coupons.CouponListInfo
import com.caltano.platform.framework.outcome.Outcome
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPathPart

/**
 * The coupons of the loyalty API: the list (`GET loyalty/coupons`), one coupon
 * (`GET loyalty/coupons/{id}`) and a clip (`POST loyalty/coupons/{id}/clip`).
 */
class DefaultCouponsRemoteDataSource(private val client: LoyaltyApiClient) {
    /**
     * An empty coupon list gives an empty CouponListInfo, not an error.
     */
    suspend fun getCoupons(): Outcome<CouponListInfo> =
        client.call(HttpMethod.Get, "coupons", CouponsResponseDto.serializer())
            .mapSuccess { response -> CouponListInfo(response.coupons.map { mapCoupon(it) }) }

    /**
     * The id is percent-encoded before it goes into the path.
     */
    suspend fun getCoupon(couponId: String): Outcome<Coupon> =
        client.call(HttpMethod.Get, "coupons/${couponId.encodeURLPathPart()}", CouponDto.serializer()).mapSuccess { mapCoupon(it) }

    suspend fun clipCoupon(couponId: String): Outcome<Coupon> =
        client.call(HttpMethod.Post, "coupons/${couponId.encodeURLPathPart()}/clip", CouponDto.serializer())
            .mapSuccess { mapCoupon(it) }

    /**
     * expiresOn is passed through as the string the API sent; categories are copied one to one.
     */
    fun mapCoupon(dto: CouponDto): Coupon = Coupon(
        id = dto.id,
        title = dto.title,
        description = dto.description,
        brand = dto.brand,
        expirationDate = dto.expiresOn,
        categories = dto.categories.map { CouponCategory(it.id, it.name) },
        isClipped = dto.clipped,
        isRedeemed = dto.redeemed,
    )
}
