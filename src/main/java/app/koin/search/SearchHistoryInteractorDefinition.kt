/*
 * Builds a DefaultSearchHistoryInteractor for Koin from a DefaultSearchHistoryRepository and a
 * ShopperAccountInteractor, each taken from the scope when invoke runs.
 */
package app.koin.search

import com.caltano.platform.data.search.impl.DefaultSearchHistoryRepository
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.core.search.DefaultSearchHistoryInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchHistoryInteractorDefinition : (Scope, ParametersHolder) -> DefaultSearchHistoryInteractor {
    /**
     * The repository is requested by its concrete class, so a binding registered only under an
     * interface type would not match.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultSearchHistoryInteractor =
        DefaultSearchHistoryInteractor(
            scope.get<DefaultSearchHistoryRepository>(),
            scope.get<ShopperAccountInteractor>(),
        )
}
