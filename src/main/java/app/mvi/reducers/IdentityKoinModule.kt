/*
 * Two functions share one kind switch. Kind 0 clears the toast alert on a CommonState. Every other
 * kind builds singleton Koin bean definitions in the root scope for LocalAnonymousStoreDataSource
 * and DefaultAnonymousStoreRepository, then hands their factories to the Module it is given. The
 * file-level suppression lets this code reach Koin members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mvi.reducers

import androidx.appcompat.widget.b_2
import app.di.AnonymousStoreRepositoryDefinition
import com.caltano.platform.di.localDataSourcesQualifier
import com.caltano.platform.feature.identity.data.DefaultAnonymousStoreRepository
import com.caltano.platform.feature.identity.data.LocalAnonymousStoreDataSource
import com.caltano.platform.feature.identity.data.koin.LocalAnonymousStoreDataSourceDefinition
import com.caltano.platform.framework.mvi.CommonState
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// [kind] selects which of the bundled functions this instance applies.
class IdentityKoinModule(val kind: Int) : (Any?) -> Any? {

    override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> (value as CommonState).copy(
                toastAlert = null,
            )
            else -> {
                // The result is Unit, so callers use this branch only for its effect on module.
                val module = value as Module
                val definition = LocalAnonymousStoreDataSourceDefinition(localDataSourcesQualifier)
                val qualifier = ScopeRegistry.rootScopeQualifier
                // Both definitions use the root scope qualifier, Kind.Singleton and no secondary
                // types. Each SingleInstanceFactory therefore yields one shared instance.
                val beanDefinition = BeanDefinition(qualifier, LocalAnonymousStoreDataSource::class, null, definition, Kind.Singleton, emptyList())
                val singleFactory = SingleInstanceFactory(beanDefinition)
                b_2.b(module, singleFactory, singleFactory, module, "module")
                val value2 = AnonymousStoreRepositoryDefinition(2, 0.toByte())
                val beanDefinition2 = BeanDefinition(qualifier, DefaultAnonymousStoreRepository::class, null, value2, Kind.Singleton, emptyList())
                val singleFactory2 = SingleInstanceFactory(beanDefinition2)
                // indexPrimaryType records the repository factory under its primary type key in
                // the module, so DefaultAnonymousStoreRepository lookups resolve to this factory.
                module.indexPrimaryType(singleFactory2)
                Unit
            }
        }
    }
}
