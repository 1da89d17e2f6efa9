/*
 * Case 0 registers a root-scope singleton MobileSwiftlyPermissionController in a Koin module,
 * built by MobileServiceFactory(0). The other cases take a String and return Unit, and the
 * fallback also logs.
 */
package app.di.modules3

import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import com.caltano.platform.util.logger
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class PermissionModuleProvider(
    private val caseIndex: Int
) : (Any) -> Unit {

    override fun invoke(input: Any): Unit {
        return when (caseIndex) {
            0 -> {
                val koinModule = input as Module

                // Factory case 0 resolves PermissionsController from the scope when the controller
                // is first requested, so that type must also be defined by then, for example by
                // ModuleInitializer case 0.
                val definition = MobileServiceFactory(0)

                val beanDefinition = BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = MobileSwiftlyPermissionController::class,
                    secondaryTypes = emptyList(),
                    definition = definition,
                    kind = Kind.Singleton
                )

                val factory = SingleInstanceFactory(beanDefinition)
                koinModule.indexPrimaryType(factory)

                Unit
            }

            1 -> {
                // The cast throws ClassCastException for non-String input.
                val message = input as String

                Unit
            }

            else -> {
                val message = input as String

                logger.d("did tap")

                Unit
            }
        }
    }
}
