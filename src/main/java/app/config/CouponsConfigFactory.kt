package app.config

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListArguments
import com.caltano.platform.framework.config.CouponCardTicketStyle
import com.caltano.platform.framework.config.CouponsConfigurationBuilder
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState

class CouponsConfigFactory(
    private val index: Int
) : () -> Any {

    /**
     * Returns Any; AppConfigurator casts index 0 to CouponsConfiguration, and indexes above 2
     * yield the share sheet serializer.
     */
    override fun invoke(): Any = when (index) {
        0 -> CouponsConfigurationBuilder().apply {
            CategorizationSupplier(0).invoke()
            // List and detail cards both use the None ticket style.
            detailsCouponCardStyle = CouponCardTicketStyle.None
            redeemCouponEnabled = true
            CategorizationSupplier(0).invoke()
            listCouponCardStyle = CouponCardTicketStyle.None
            showScanningInstructions = true
            showCouponPreviewDescription = false
        }.build()

        1 -> DealsListArguments.All.createSerializer()
        // Index 2 yields Unit, so callers of this branch get no configuration object.
        2 -> { }
        else -> SwiftlyShareSheetViewState.createSerializer()
    }
}
