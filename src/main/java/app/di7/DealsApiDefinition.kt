/*
 * Builds one of three unrelated objects as a Koin definition function: Koin calls invoke with the
 * active Scope, and the id chosen at construction decides which constructor runs. Each branch
 * resolves its dependencies from that scope by type with no qualifier, so each of those types must
 * be resolvable there or the lookup fails. The result is typed Any?, so callers must cast it.
 */
package app.di7

import android.content.Context
import com.caltano.platform.data.ageverification.impl.DefaultAgeVerificationLocalDataSource
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.core.ageverification.DefaultAgeVerificationInteractor
import com.caltano.platform.feature.deals.data.DefaultDealsApi
import com.caltano.platform.swiftlyservice.loyalty.api.DealRoutesApi
import com.caltano.platform.util.android.AndroidMapDirections
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// id selects which Koin definition this instance builds
class DealsApiDefinition(val id: Int) : Function2<Scope, ParametersHolder, Any?> {
  /**
   * Any id other than 0 or 1, including negative ones, falls through to the age-verification
   * interactor.
   */
  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any? = when(id) {
    0-> DefaultDealsApi(
        dealRoutesApi = scope.get<DealRoutesApi>(qualifier = null, parameters =
        null)
    )

    1->AndroidMapDirections(context =
    scope.get<Context>(qualifier = null, parameters = null))

    else -> DefaultAgeVerificationInteractor(
        ageLocalDataSource = scope.get<DefaultAgeVerificationLocalDataSource>(qualifier = null, parameters = null), shopperAccountInteractor = scope.get<ShopperAccountInteractor>(qualifier = null, parameters = null))
  }
}
