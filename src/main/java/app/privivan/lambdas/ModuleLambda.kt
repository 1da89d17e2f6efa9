// Koin's root scope qualifier is library-internal; the definition below is built the way Koin's `single` builds it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.privivan.lambdas

import app.privivan.di.PrivivanSdkFactory
import com.caltano.platform.privivan.PrivivanSdk
import com.caltano.platform.privivan.di.AndroidPrivivanKoinModuleProvider
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class ModuleLambda(
    private val target: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            1 -> {
                // Registers PrivivanSdk as a singleton in the root scope.
                val privivanSdkModuleProvider = target as AndroidPrivivanKoinModuleProvider
                val module = p1 as Module
                // Root-scope singleton with no name qualifier and no secondary types, so it
                // resolves only as PrivivanSdk.
                val definition: BeanDefinition<PrivivanSdk> = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    PrivivanSdk::class,
                    null,
                    @Suppress("UNCHECKED_CAST")
                    (PrivivanSdkFactory(privivanSdkModuleProvider) as Definition<PrivivanSdk>),
                    Kind.Singleton,
                    emptyList(),
                )
                // Indexes the definition under its primary type, PrivivanSdk.
                module.indexPrimaryType(SingleInstanceFactory(definition))
                Unit
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
