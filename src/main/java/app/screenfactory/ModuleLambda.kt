/*
 * Multi-purpose single-argument callback selected by an integer. It sets up a string navigation
 * argument defaulting to "Order", maps store search model state, ends a configuration loading
 * state, logs a debug click, or registers a Koin singleton in a module.
 */
package app.screenfactory

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.data.search.impl.koin.SearchFunctionDefinition
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultModelState
import com.caltano.platform.util.slog
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class ModuleLambda(
    private val opType: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (opType) {
            0 ->
                with(p1 as NavArgumentBuilder) {
                    type = NavType.StringType
                    defaultValue = "Order"
                }
            1 -> DefaultFulfillmentStoreSearchResultViewModel.mapModelState(p1 as FulfillmentStoreSearchResultModelState)
            2 -> (p1 as DefaultMutableConfigurationViewModel.MutableConfigurationState).copy(isLoading = false)
            3 -> slog.d { "SwiftlyCartItemViewState 'Maximal' onClick" }
            else -> {
                // Registers a root-scoped singleton of Function3
                val module = p1 as Module
                // The bean definition has no qualifier and no secondary types, so it can be found
                // only by its primary type.
                val factory = SingleInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        Function3::class,
                        null,
                        SearchFunctionDefinition(),
                        Kind.Singleton,
                        emptyList(),
                    ),
                )
                // Indexing by primary type is what puts the singleton into the module; building
                // the factory alone registers nothing.
                module.indexPrimaryType(factory)
            }
        }
}
