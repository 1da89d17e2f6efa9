/*
 * Applies a store choice or banner ad sizes by kind. Kind 0 copies a selected store and a
 * ready-made selection list into pick-up state. Any other kind records banner size entries on an
 * ad, reports a count through an updater and returns Unit.
 */
package app.fulfillment.reducers

import ads.MultipleBannerAdStateUpdater

import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModelState
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState
import com.caltano.platform.privivan.DefaultPrivivanMultipleBannerAd
import com.caltano.platform.privivan.model.MultipleBannerAd

class StoreSelectReducer(private val kind: Int, private val payload: Any?, private val extra: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val externalEvent = payload as ExternalEvent
                // The list arrives prebuilt in extra and replaces the stored list as is; no
                // isSelected flags are recomputed here.
                val selections = extra as List<SwiftlySelectionViewState>
                val presentationState = p1 as PrireTixPickUpViewModelState
                
                val event = externalEvent as FulfillmentStoreSearchResultExternalEvent.DidSelectStore
                presentationState.copy(
                    storeSelections = selections,
                    selectedStoreId = event.selectedStoreId,
                    pickupStoreDetails = event.pickupStoreDetails2,
                )
            }
            else -> {
                val ad = payload as DefaultPrivivanMultipleBannerAd
                val updater = extra as MultipleBannerAdStateUpdater
                val views = p1 as Map<String, Any?>
                // Holding the ad's lock makes the map update and the updater call one step for
                // other code that locks the same ad. The count is views.size, not the lookup's
                // total. For example, a lookup with keys a and b that receives views b, c and d
                // holds four entries but reports 3.
                synchronized(ad) {
                    ad.bannerAdSizeDimensionsLookup.putAll(views)
                    updater(MultipleBannerAd(numberOfPlacementsLoaded = views.size, true))
                }
                Unit
            }
        }
    }
}
