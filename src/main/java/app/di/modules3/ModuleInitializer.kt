// Koin's root scope qualifier is library-internal; the definition below is built the way Koin's `single` builds it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.modules3

import com.caltano.platform.permissions.koin.AndroidSwiftlyPermissionKoinModuleProvider
import dev.icerock.moko.permissions.PermissionsController
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Case 0 registers a singleton [PermissionsController] in a Koin module; any other case throws.
 */
class ModuleInitializer(
    private val associatedData: Any,
    private val actionCase: Int
) : (Any) -> Any? {
    /**
     * Input must be the Koin Module to register into. For case 0, associatedData must be an
     * AndroidSwiftlyPermissionKoinModuleProvider; a wrong type for either throws
     * ClassCastException.
     */
    override fun invoke(input: Any): Any? {
        return when (actionCase) {
            0 -> {
                val input = input as Module
                val associatedData = associatedData as AndroidSwiftlyPermissionKoinModuleProvider
                val lambda = PermissionsControllerFactory(associatedData)
                val scope = ScopeRegistry.rootScopeQualifier
                val primary = PermissionsController::class
                // The definition is keyed on the root scope and PermissionsController alone, with
                // no secondary types, so a lookup by a subtype or other supertype will not find
                // it.
                val def = BeanDefinition(
                    scope,
                    primary,
                    secondaryTypes = emptyList(),
                    definition = lambda,
                    kind = Kind.Singleton,
                )
                // SingleInstanceFactory runs PermissionsControllerFactory on the first request and
                // reuses that instance afterwards. indexPrimaryType stores the factory under the
                // type and root-scope key.
                val factory = SingleInstanceFactory(def)
                input.indexPrimaryType(factory)
            }

            else -> throw IllegalArgumentException("case $actionCase")
        }
    }
}
