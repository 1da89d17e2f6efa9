/*
 * Koin definition function: id 0 builds the deals remote data source from the scope's
 * DefaultDealsApi and AppConfigurationProvider, and every other id builds a language formatter
 * that takes no dependencies.
 */
package app.di7

import com.caltano.platform.feature.deals.data.DefaultDealsApi
import com.caltano.platform.feature.deals.data.DefaultDealsRemoteDataSource
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.util.android.AndroidLanguageFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// id selects which Koin definition this instance builds
class DealsRemoteDataSourceDefinition(val id: Int) : Function2<Scope, ParametersHolder, Any?> {
  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any? = when(id) {
    // DefaultDealsApi is resolved by its concrete type, the same type DealsApiDefinition builds
    // for id 0.
    0-> DefaultDealsRemoteDataSource(
        dealsApi = scope.get<DefaultDealsApi>(qualifier = null, parameters = null),
        appConfigurationProvider = scope.get<AppConfigurationProvider>(qualifier =
        null, parameters = null)
    )
    else -> AndroidLanguageFormatter()
  }
}
