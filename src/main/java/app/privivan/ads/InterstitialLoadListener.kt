/*
 * Handles an interstitial load event. The first call that flips the ad's loaded flag from false to
 * true reports loading through loadingCallback, and readyCallback then gets the placement id, url
 * and ad type.
 */
package app.privivan.ads

import app.modules.AdReadyCallback
import app.modules.LoadingStateCallback
import com.caltano.platform.ui.componentCore.AdType
import com.caltano.platform.privivan.DefaultPrivivanInterstitialAd
import kotlin.jvm.functions.Function2

class InterstitialLoadListener(
    private val ad: DefaultPrivivanInterstitialAd,
    private val loadingCallback: LoadingStateCallback,
    private val readyCallback: AdReadyCallback,
    private val placementId: String,
) : Function2<String, AdType, Unit> {
    override fun invoke(url: String, adType: AdType) {
        // Only the first load reports the loading state.
        val started = !ad.loaded.compareAndSet(false, true)
        if (!started) {
            loadingCallback.invoke(true)
        }
        // Reached on every call, whether or not this call flipped the flag.
        readyCallback.invoke(placementId, url, adType)
    }
}
