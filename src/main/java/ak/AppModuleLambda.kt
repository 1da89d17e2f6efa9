/*
 * Provides one-argument callbacks whose body is chosen by the integer given at construction.
 * Variants 0 and 1 register Koin singleton definitions in a module, 2 adds the sample selection
 * rows to a lazy list, 3 moves a claim screen state to offer selection, and any other value
 * configures a navigation argument. The registration variants hand instance creation to
 * ShareSheetSampleLambda with the same variant number, so the numbering of the two classes must
 * stay in step. Every branch except 3 returns Unit.
 */
package ak

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import app.network.NetworkErrorHandlerFactory

import com.caltano.platform.compose.lanrarel.ui.SwiftlySelectionSampleItems3
import com.caltano.platform.compose.lanrarel.ui.SwiftlySelectionSampleItems4
import com.caltano.platform.feature.identity.domain.DefaultAnonymousStoreInteractor
import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.ui.cashback.claim.ClaimState
import com.caltano.platform.ui.cashback.claim.FileAClaimModelState
import com.caltano.platform.ui.componentCore.FakeSwiftlySelectionViewState

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Single-argument lambda shared by several call sites; [variant] selects the body.
 */
class AppModuleLambda(val variant: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // Each branch casts p1 to the type it expects, so passing the wrong argument type throws
        // ClassCastException instead of being ignored.
        when (variant) {
            0 -> {
                val module = p1 as Module
                // This is a root-scope singleton with no qualifier: Koin runs
                // ShareSheetSampleLambda(0) once, on the first lookup of
                // DefaultAnonymousStoreInteractor, and reuses that instance afterwards.
                val definition = BeanDefinition<Any>(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = DefaultAnonymousStoreInteractor::class,
                    qualifier = null,
                    definition = ShareSheetSampleLambda(0),
                    kind = Kind.Singleton,
                    secondaryTypes = emptyList()
                )
                val factory = SingleInstanceFactory(definition)
                // indexPrimaryType maps the primary type to this factory inside the module, which
                // is what lets later get calls for that type find it.
                module.indexPrimaryType(factory)
                return Unit
            }
            1 -> {
                val module = p1 as Module
                val definition = BeanDefinition<Any>(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = DefaultAnalyticsCoordinator::class,
                    qualifier = null,
                    definition = ShareSheetSampleLambda(1),
                    kind = Kind.Singleton,
                    secondaryTypes = emptyList()
                )
                val factory = SingleInstanceFactory(definition)
                module.indexPrimaryType(factory)

                // This is a second singleton in the same module, so loading the module also makes
                // ErrorHandler resolvable, built by NetworkErrorHandlerFactory.
                val errorHandlerDefinition = BeanDefinition<Any>(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ErrorHandler::class,
                    qualifier = null,
                    definition = NetworkErrorHandlerFactory(),
                    kind = Kind.Singleton,
                    secondaryTypes = emptyList()
                )
                val errorHandlerFactory = SingleInstanceFactory(errorHandlerDefinition)
                module.indexPrimaryType(errorHandlerFactory)
                return Unit
            }
            2 -> {
                val content = p1 as LazyListIntervalContent
                val entries = FakeSwiftlySelectionViewState.entries
                val size = entries.size

                // This adds one item per FakeSwiftlySelectionViewState entry with a null key, so
                // items are identified by position; both the content-type lambda and the
                // item-content lambda receive the full entries list.
                content.items(
                    size,
                    null,
                    SwiftlySelectionSampleItems3(entries),
                    composableLambdaInstance(-632812321, true, SwiftlySelectionSampleItems4(entries))
                )
                return Unit
            }
            3 -> {
                val state = p1 as FileAClaimModelState
                // The result here is the new state rather than Unit; copy keeps every other field
                // of the state and replaces only claimState.
                return state.copy(claimState = ClaimState.OfferSelection)
            }
            else -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.BoolType
                builder.defaultValue = false
                return Unit
            }
        }
    }
}
