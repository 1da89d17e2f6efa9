package app.navigation.routes

import androidx.appcompat.widget.b_2
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.data.ageverification.impl.DefaultAgeVerificationLocalDataSource
import com.caltano.platform.data.ageverification.impl.koin.`CommonAgeVerificationDataImplKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`
import com.caltano.platform.di.localDataSourcesQualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * MAX_DIGITS 0 and 1 set the same argument type. Any other value registers the age-verification
 * local data source in a Koin module.
 */
class NavArgumentModuleLambda(private val MAX_DIGITS: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (MAX_DIGITS) {
            0 -> {
                (o as NavArgumentBuilder).type = NavType.StringType
            }
            1 -> {
                (o as NavArgumentBuilder).type = NavType.StringType
            }
            else -> {
                val module = o as Module
                val defaultData = `CommonAgeVerificationDataImplKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`(localDataSourcesQualifier)
                // The qualifier argument is null, so the bean is registered under its type alone,
                // with no secondary types.
                val beanDefinition = BeanDefinition(ScopeRegistry.e,
                    DefaultAgeVerificationLocalDataSource::class,
                    null,
                    defaultData,
                    Kind.Singleton,
                    emptyList())
                val beanDefinition2 = SingleInstanceFactory(beanDefinition)
                b_2.b(module, beanDefinition2, beanDefinition2, module, "module")
            }
        }
        return Unit
    }
}
