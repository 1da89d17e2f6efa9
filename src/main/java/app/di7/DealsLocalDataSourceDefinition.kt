/*
 * Koin definition function that, by id, builds either the in-memory deals data source or the
 * phone-number action; any id other than 0 takes the second branch.
 */
package app.di7

import android.content.Context
import com.caltano.platform.feature.deals.data.DefaultDealsInMemoryLocalDataSource
import com.caltano.platform.framework.data.swiftlyCoroutineContext
import com.caltano.platform.util.android.AndroidPhoneNumberAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// id selects which Koin definition this instance builds
class DealsLocalDataSourceDefinition(val id: Int) : Function2<Scope, ParametersHolder, Any?> {
  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any? = when(id) {
    // This branch needs nothing from the scope; it is handed the shared swiftlyCoroutineContext
    // value directly.
    0-> DefaultDealsInMemoryLocalDataSource(swiftlyCoroutineContext)
    else -> AndroidPhoneNumberAction(context = scope.get<Context>(qualifier =
    null, parameters = null))
  }
}
