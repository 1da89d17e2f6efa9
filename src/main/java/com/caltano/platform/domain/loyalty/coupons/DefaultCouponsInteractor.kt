/*
 * Passes each coupon call straight to the remote data source and adds nothing: the list, one
 * coupon by id, and clipping one.
 */
package com.caltano.platform.domain.loyalty.coupons

import com.caltano.platform.data.loyalty.coupons.DefaultCouponsRemoteDataSource
import com.caltano.platform.domain.loyalty.models.coupons.Coupon
import com.caltano.platform.domain.loyalty.models.coupons.CouponListInfo
import com.caltano.platform.framework.outcome.Outcome

/** The loyalty program's coupons and the shopper's clips. */
class DefaultCouponsInteractor(private val remoteDataSource: DefaultCouponsRemoteDataSource) {
    suspend fun getCoupons(): Outcome<CouponListInfo> = remoteDataSource.getCoupons()

    suspend fun getCoupon(couponId: String): Outcome<Coupon> = remoteDataSource.getCoupon(couponId)

    /**
     * Answers the coupon as the data source returns it after the clip.
     */
    suspend fun clipCoupon(couponId: String): Outcome<Coupon> = remoteDataSource.clipCoupon(couponId)
}
