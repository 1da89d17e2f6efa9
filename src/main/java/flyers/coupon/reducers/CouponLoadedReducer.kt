/*
 * Reducer that marks the coupon screen state as Loaded, stores the given coupon and records
 * whether the list holds more than one coupon.
 */
package flyers.coupon.reducers

import com.caltano.platform.domain.loyalty.models.coupons.Coupon
import com.caltano.platform.flyers.presentation.coupon.ObmeVoModelState
import com.caltano.platform.framework.mvi.LoadState

class CouponLoadedReducer(
    private val coupon: Coupon?,
    private val coupons: List<Coupon>
) : (ObmeVoModelState) -> ObmeVoModelState {
    /**
     * hasMultiple is true only for two or more coupons, so an empty list or a single coupon gives
     * false. The coupon stays nullable whatever the list holds.
     */
    override fun invoke(state: ObmeVoModelState): ObmeVoModelState {
        return state.copy(
            commonState = state.commonState.copy(LoadState.Loaded, null),
            coupon = coupon,
            hasMultiple = coupons.size > 1,
        )
    }
}
