/*
 * Koin factory definition whose kind chooses between two layers. Kind 0 builds the ads placement
 * remote data source from the configuration provider, the ads DefaultApi and the ad segments
 * DefaultApi. Any other kind builds the brand landing page repository around its remote data
 * source.
 */
package app.modules2

import com.caltano.platform.data.ads.DefaultAdsPlacementRemoteDataSource
import com.caltano.platform.data.brandlandingpage.impl.DefaultBriveTecPageRemoteDataSource
import com.caltano.platform.data.brandlandingpage.impl.DefaultBriveTecPageRepository
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.swiftlyservice.ads.api.DefaultApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PlacementDataFactory(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        when (kind) {
            0 -> {
                val scope = p1
                return DefaultAdsPlacementRemoteDataSource(
                    scope.get<AppConfigurationProvider>(),
                    scope.get<DefaultApi>(),
                    scope.get<com.caltano.platform.swiftlyservice.adsegments.api.DefaultApi>(),
                )
            }
            else -> {
                val scope = p1
                return DefaultBriveTecPageRepository(
                    scope.get<DefaultBriveTecPageRemoteDataSource>(),
                )
            }
        }
    }
}
