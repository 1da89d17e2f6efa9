/*
 * Chosen by kind, fills ways to shop from a captured account, tears down an interstitial ad, or
 * places a captured layout child. Each branch casts captured to its own type.
 */
package app.state.updaters

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import com.appnexus.opensdk.AdView
import com.appnexus.opensdk.InterstitialAdView
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2.StoreDetailsModelStateV2
import com.caltano.platform.privivan.DefaultPrivivanInterstitialAd

/** Shared function object; [kind] selects which lambda body runs. */
class StoreDetailsAndAdLambda(
    val captured: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // If the account, its profile or its waysToShop value is null, waysToShop becomes
                // null. Otherwise, WaysToShop.fromValue converts the value.
                val account = captured as ShopperAccount?
                (p1 as StoreDetailsModelStateV2).copy(
                    waysToShop = account?.profile?.waysToShop?.let { value ->
                        WaysToShop.fromValue(
                            value = value,
                        )
                    },
                )
            }
            1 -> {
                val ad = captured as DefaultPrivivanInterstitialAd
                val adView = p1 as AdView
                // Only an InterstitialAdView with a non-null b0 has b0 destroyed. In every case,
                // isDestroyed is still set to true.
                val interstitialAd = adView as? InterstitialAdView
                interstitialAd?.b0?.destroy()

                ad.isDestroyed = true
                Unit
            }
            else -> {
                val placeable = captured as Placeable
                val placementScope = p1 as PlacementScope
                with(placementScope) {
                    // Place can be called only inside a PlacementScope, which is why the with
                    // block is needed. The child sits at offset 0, 0.
                    placeable.place(0, 0)
                }
                Unit
            }
        }
    }
}
