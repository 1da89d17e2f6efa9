/*
 * Builds the coupon settings for index 0 from literal flags: ticket styling off on both list and
 * detail cards, redeeming and scanning instructions on, preview descriptions hidden; each call
 * runs the builder anew.
 */
package app.config

import com.caltano.platform.framework.config.CouponCardTicketStyle
import com.caltano.platform.framework.config.CouponsConfigurationBuilder

class CouponsConfigFactory(
    private val index: Int
) : () -> Any {

    /**
     * Returns Any; AppConfigurator casts index 0 to CouponsConfiguration, and any other index
     * throws.
     */
    override fun invoke(): Any = when (index) {
        0 -> CouponsConfigurationBuilder().apply {
            detailsCouponCardStyle = CouponCardTicketStyle.None
            redeemCouponEnabled = true
            listCouponCardStyle = CouponCardTicketStyle.None
            showScanningInstructions = true
            showCouponPreviewDescription = false
        }.build()

        else -> throw IllegalArgumentException("index $index")
    }
}
