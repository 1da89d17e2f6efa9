/*
 * Adapts a banner response callback, which takes an id and a BannerAdView, into a call of
 * PrivivanMultipleAdRequest.handleBannerResponse, using request state captured at construction.
 */
package app.privivan.ads

import app.fulfillment.reducers.StoreSelectReducer
import com.appnexus.opensdk.BannerAdView
import com.caltano.platform.privivan.PrivivanMultipleAdRequest
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class BannerResponseMapper(
    private val request: PrivivanMultipleAdRequest,
    private val resultRef: Ref.ObjectRef<Any>,
    private val pendingMap: LinkedHashMap<Any, Any>,
    private val handler: StoreSelectReducer,
    private val pending: ArrayList<Any>,
    private val results: LinkedHashMap<Any, Any>,
) : Function2<String, BannerAdView, Any> {
    override fun invoke(
        id: String,
        view: BannerAdView,
    ): Any {
        // The captured request, result holder, maps, handler and list go first and the callback's
        // id goes last; the result is returned unchanged.
        return PrivivanMultipleAdRequest.handleBannerResponse(
            request,
            resultRef,
            pendingMap,
            handler,
            pending,
            results,
            id,
        )
    }
}
