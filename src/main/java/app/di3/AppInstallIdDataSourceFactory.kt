/*
 * Koin definition that builds an AppInstallIdDataSource from the AndroidSwiftlySettingsFactory
 * resolved in the calling scope, ignoring the definition's parameters.
 */
package app.di3

import com.caltano.platform.analytics.AppInstallIdDataSource
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppInstallIdDataSourceFactory():Function2<Scope,ParametersHolder,AppInstallIdDataSource>{
    override fun invoke(p1:Scope,p2:ParametersHolder):AppInstallIdDataSource{
        val model=p1.get<AndroidSwiftlySettingsFactory>(null,null)
        return AppInstallIdDataSource(model)
    }
}
