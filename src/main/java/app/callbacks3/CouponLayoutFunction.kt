/*
 * Kind 0 converts a coupon through the captured data source's mapCoupon; otherwise the captured
 * list is laid out inside a placement scope.
 */
package app.callbacks3

import androidx.compose.ui.layout.Placeable
import com.caltano.platform.data.loyalty.coupons.DefaultCouponsRemoteDataSource
import com.caltano.platform.data.loyalty.CouponDto

// Kind 0 maps a coupon DTO; any other kind places every captured placeable at the origin.
class CouponLayoutFunction(val captured: Any?, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (captured as DefaultCouponsRemoteDataSource).mapCoupon(p1 as CouponDto)
        else -> {
            @Suppress("UNCHECKED_CAST")
            val placeables = captured as ArrayList<Placeable>
            val scope = p1 as Placeable.PlacementScope
            with(scope) {
                // Placing each one at (0, 0) puts them all at the same spot; an empty list places
                // nothing and still returns Unit.
                for (placeable in placeables) placeable.place(0, 0)
            }
            Unit
        }
    }
}
