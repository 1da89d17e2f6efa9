/*
 * Copies the coupons list state, setting isScanning to whether the given ads view state shows its
 * popup.
 */
package app.lambdas2

import com.caltano.platform.presentation.ads.AdsViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListModelState

internal class CouponsAdsStateFunction(
    private val adsViewState: AdsViewState,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as CouponsAndRebatesListModelState).copy(
        isScanning = adsViewState.showPopup,
    )
}
