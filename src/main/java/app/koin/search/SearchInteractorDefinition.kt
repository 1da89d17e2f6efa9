/*
 * Gives Koin a DefaultSearchInteractor backed by the DefaultSearchRepository taken from the
 * calling scope.
 */
package app.koin.search

import com.caltano.platform.data.search.impl.DefaultSearchRepository
import com.caltano.platform.feature.core.search.DefaultSearchInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchInteractorDefinition : (Scope, ParametersHolder) -> DefaultSearchInteractor {
    /**
     * The lookup runs on every invoke, so the repository comes from whichever scope runs this
     * definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultSearchInteractor =
        DefaultSearchInteractor(
            scope.get<DefaultSearchRepository>(),
        )
}
