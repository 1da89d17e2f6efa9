/*
 * Finishes a multiple banner ad request. Under the request's lock, only the first call that finds
 * it not completed does the work. That call pairs loaded banners with pending ads and reports a
 * timeout for each ad whose request got no banner. It then cleans up the request and hands the
 * paired banners to the handler.
 */
package app.privivan.ads

import app.fulfillment.reducers.StoreSelectReducer
import com.caltano.platform.privivan.PrivivanMultipleAdRequest
import com.caltano.platform.privivan.model.BannerAd
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.TreeMap
import kotlin.jvm.functions.Function0

class AdRequestCompletion(
    private val request: PrivivanMultipleAdRequest,
    private val bannerMap: LinkedHashMap<Any, Any>,
    private val pending: ArrayList<Any>,
    private val handler: StoreSelectReducer,
    private val resultMap: LinkedHashMap<Any, Any>,
    private val errorReporter: BannerAdLoadFailureHandler,
    private val timeoutSeconds: Int,
) : Function0<Unit> {
    override fun invoke() {
        synchronized(request) {
            if (!request.completed) {
                request.completed = true
                // Maps each loaded banner, in key order, to the id of the ad whose request key it was loaded under.
                val loadedMap =
                    TreeMap(bannerMap).values.associate { banner ->
                        val matchedId =
                            pending.firstNotNullOfOrNull { item ->
                                val entry = resultMap[(item as BannerAd).id]
                                // A banner matches an ad when the key it is stored under in
                                // bannerMap equals the request id that resultMap records for that
                                // ad.
                                if (bannerMap.entries.firstOrNull { it.value == banner }?.key == entry) item else null
                            }?.id ?: ""
                        matchedId to banner
                    }

                // Unmatched banners all get the key "" and overwrite each other in associate, so
                // dropping that key keeps only matched ads.
                val filteredLoadedMap = loadedMap.filterKeys { it.isNotEmpty() }

                for (item in pending) {
                    val bannerItem = item as BannerAd
                    val requestId = resultMap[bannerItem.id] as Int?
                    if (requestId != null && !bannerMap.containsKey(requestId)) {
                        errorReporter.invoke(
                            bannerItem.id,
                            "Timeout, Privivan didn't respond back under $timeoutSeconds seconds",
                        )
                    }
                }

                request.cleanup()
                handler.invoke(filteredLoadedMap)
            }
        }
    }
}
