package app.privivan.lambdas

import app.privivan.di.PrivivanSdkFactory
import com.caltano.platform.privivan.PrivivanSdk
import com.caltano.platform.privivan.di.AndroidPrivivanKoinModuleProvider
import com.urbanairship.android.layout.analytics.DisplayResult
import com.urbanairship.iam.adapter.banner.BannerDisplayDelegate
import kotlin.coroutines.resume
import org.koin.core.definition.BeanDefinition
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
            0 -> {
                // Resumes the pending display with its result.
                val delegate = target as BannerDisplayDelegate
                val displayResult = p1 as DisplayResult
                // Nothing is resumed when j is null, so the result is dropped.
                delegate.j?.resume(displayResult)
                Unit
            }
            else -> {
                // Registers PrivivanSdk as a singleton in the root scope.
                val privivanSdkModuleProvider = target as AndroidPrivivanKoinModuleProvider
                val module = p1 as Module
                // Root-scope singleton with no name qualifier and no secondary types, so it
                // resolves only as PrivivanSdk.
                val definition: BeanDefinition<PrivivanSdk> = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    PrivivanSdk::class,
                    null,
                    PrivivanSdkFactory(privivanSdkModuleProvider),
                    Kind.Singleton,
                    emptyList(),
                )
                // Indexes the definition under its primary type, PrivivanSdk.
                module.indexPrimaryType(SingleInstanceFactory(definition))
                Unit
            }
        }
    }
}
