/*
 * Koin factory definition that builds a remote data source chosen by kind, with its dependencies
 * resolved from the scope. Kind 0 builds the ads source from the configuration provider and the
 * ads DefaultApi. Any other kind builds the brand landing page source from that service's
 * DefaultApi. These APIs must be registered in the scope for get to resolve them.
 */
package app.modules2

import com.caltano.platform.data.ads.DefaultAdsRemoteDataSource
import com.caltano.platform.data.brandlandingpage.impl.DefaultBriveTecPageRemoteDataSource
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.swiftlyservice.ads.api.DefaultApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DataSourceFactory(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        when (kind) {
            0 -> {
                val scope = p1
                return DefaultAdsRemoteDataSource(
                    scope.get<AppConfigurationProvider>(),
                    scope.get<DefaultApi>(),
                )
            }
            else -> {
                val scope = p1
                return DefaultBriveTecPageRemoteDataSource(
                    scope.get<com.caltano.platform.swiftlyservice.brandlandingpage.api.DefaultApi>(),
                )
            }
        }
    }
}
