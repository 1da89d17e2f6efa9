/*
 * Maps ad serve output to a map of placements keyed by impression id.
 */
package app.ads.functions

import com.caltano.platform.data.ads.ext.toSwiftlyAdPlacements
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.swiftlyservice.ads.model.AdServeOutput

class PlacementsByIdMapper : Function1<AdServeOutput, Map<String, SwiftlyAdPlacement>> {
    override fun invoke(adServeOutput: AdServeOutput): Map<String, SwiftlyAdPlacement> {
        val result = adServeOutput.toSwiftlyAdPlacements().associateBy {
            // Only SwiftlyAd has an id; other placements share one key, and associateBy keeps the
            // last per key.
            when (it) {
                is SwiftlyAdPlacement.SwiftlyAd -> it.ad.impressionId
                else -> ""
            }
        }
        return result
    }
}
