/*
 * Koin definition whose variant picks the result: 0 gives a new web view manager, and any other
 * value gives an analytics interactor built from two services resolved in the given scope.
 */
package app.di11

import com.caltano.platform.analytics.AppInstallIdDataSource
import com.caltano.platform.domain.analytics.AnalyticsInteractorImpl
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.util.AndroidWebViewManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PlatformServicesFactory(
    val variant: Int,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (variant) {
        0 -> AndroidWebViewManager()
        else -> AnalyticsInteractorImpl(
            p1.get<AppInstallIdDataSource>(),
            p1.get<DefaultSwiftlyLogger>(),
        )
    }
}
