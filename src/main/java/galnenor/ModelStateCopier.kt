/*
 * Overlays navigation arguments onto an existing model state, and the variant picks either the
 * phone ValroVan screen or the coupon subpage. Both casts must match the chosen variant, or a
 * ClassCastException is thrown.
 */
package galnenor

import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.BriveTecCouponRebateSubpageArguments
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.BriveTecCouponSubpageModelState
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanArguments
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanModelState

// Copies the screen arguments into the previous model state; the variant picks the screen type.
class ModelStateCopier(private val arguments: Arguments, private val variant: Int) : (Any) -> Any {
    /**
     * Only the fields carried by the arguments are replaced; every other state field keeps its
     * previous value through copy.
     */
    override operator fun invoke(prevModelState: Any): Any =
        when (variant) {
            // Variant 0 is the phone case; any other value, including a negative one, takes the
            // coupon branch.
            0 -> (arguments as PhoneValroVanArguments).let { phoneValroVanArguments ->
                (prevModelState as PhoneValroVanModelState).copy(
                    context = phoneValroVanArguments.context,
                    shouldShowValroVan = phoneValroVanArguments.shouldShowValroVan
                )
            }
            else -> (arguments as BriveTecCouponRebateSubpageArguments).let { briveTecCouponRebateSubpageArguments ->
                (prevModelState as BriveTecCouponSubpageModelState).copy(
                    brandId = briveTecCouponRebateSubpageArguments.brandId,
                    brandName = briveTecCouponRebateSubpageArguments.brandName,
                    subpageType = briveTecCouponRebateSubpageArguments.subpageType
                )
            }
        }
}
