/*
 * Converts one placement serve output into a SwiftlyAdPlacement for the stored placementId.
 * Refresh and timeout settings come from the data source's ads configuration.
 */
package app.ads.functions

import com.caltano.platform.data.ads.DefaultAdsPlacementRemoteDataSource
import com.caltano.platform.data.ads.ext.toSwiftlyAdPlacement
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.swiftlyservice.ads.model.AdPlacementServeOutput

class ServeOutputToPlacementMapper(
    val dataSource: DefaultAdsPlacementRemoteDataSource,
    val placementId: String
) : Function1<AdPlacementServeOutput, SwiftlyAdPlacement> {
    override fun invoke(adPlacementServeOutput: AdPlacementServeOutput): SwiftlyAdPlacement {
        // Throws ClassCastException if the provider is any other implementation.
        val privivanConfig = (dataSource.appConfigurationProvider as AppConfigurationProviderImpl)
            .adsConfiguration.privivanAdsConfig

        // The four timing values go in by position, so their order must match
        // toSwiftlyAdPlacement's parameters.
        val result = adPlacementServeOutput.toSwiftlyAdPlacement(
            placementId,
            privivanConfig.autoRefreshIntervalInSeconds,
            privivanConfig.multiRequestTimeoutInSeconds,
            privivanConfig.interstitialRequestTimeoutInSeconds,
            privivanConfig.interstitialAutoCollapseTimeoutInSeconds,
        )
        return result
    }
}
