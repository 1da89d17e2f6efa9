/*
 * Adapts a banner-loaded callback, which takes an id and a BannerAdView, into a call of
 * PrivivanMultipleAdRequest.handleBannerLoaded. The request, counter, maps, limit and handler are
 * captured when the callback is built.
 */
package app.privivan.ads

import app.fulfillment.reducers.StoreSelectReducer
import com.appnexus.opensdk.BannerAdView
import com.caltano.platform.privivan.PrivivanMultipleAdRequest
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class BannerLoadHandler(
    private val request: PrivivanMultipleAdRequest,
    private val counter: Ref.IntRef,
    private val bannerMap: LinkedHashMap<Any, Any>,
    private val resultMap: LinkedHashMap<Any, Any>,
    private val maxCount: Int,
    private val resultRef: Ref.ObjectRef<Any>,
    private val pending: ArrayList<Any>,
    private val handler: StoreSelectReducer,
) : Function2<String, BannerAdView, Any> {
    /**
     * The captured state goes first and the callback's id and view go last, in the order
     * handleBannerLoaded takes them; its result is returned unchanged.
     */
    override fun invoke(id: String, view: BannerAdView): Any =
        PrivivanMultipleAdRequest.handleBannerLoaded(
            request,
            counter,
            bannerMap,
            resultMap,
            maxCount,
            resultRef,
            pending,
            handler,
            id,
            view,
        )
}
