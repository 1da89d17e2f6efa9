/*
 * A single function object that does one of two jobs, picked by branch. With branch 0 it puts a
 * captured list of deals into a DealsListModelState and clears the loading flag. With any other
 * value it registers a SwiftlyStringProvider factory in the Koin module it is given. The captured
 * value and the argument must match the branch, or the casts throw ClassCastException.
 */
package app.compose.deals

import android.os.Parcelable
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListModelState
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.resources.koin.AndroidSwiftlyStringProviderModuleProvider
import di.StringProviderModuleFunction
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class DealsListStateUpdater(
    private val captured: Any,
    private val branch: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val newDeals = captured as List<Parcelable>
                val currentState = p1 as DealsListModelState
                return currentState.copy(
                    deals = ArrayList<Parcelable>().apply {
                        addAll(newDeals)
                    },
                    isLoading = false,
                )
            }
            else -> {
                val provider = captured as AndroidSwiftlyStringProviderModuleProvider
                val module = p1 as Module
                // Kind.Factory together with FactoryInstanceFactory means that each lookup builds
                // a new provider instead of reusing one.
                val definition = BeanDefinition<SwiftlyStringProvider>(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SwiftlyStringProvider::class,
                    qualifier = null,
                    definition = StringProviderModuleFunction(provider, 0),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList(),
                )
                module.indexPrimaryType(instanceFactory = FactoryInstanceFactory<SwiftlyStringProvider>(definition))
                // Unit is returned because this branch only registers a definition and has no
                // value to give back.
                return Unit
            }
        }
    }
}
