/*
 * Koin definition that builds a PermissionsControllerImpl from the application held by the
 * provider given at construction; ModuleInitializer registers it as a singleton.
 */
package app.di.modules3

import com.caltano.platform.permissions.koin.AndroidSwiftlyPermissionKoinModuleProvider
import dev.icerock.moko.permissions.PermissionsControllerImpl

class PermissionsControllerFactory(
    private val associatedData: AndroidSwiftlyPermissionKoinModuleProvider
) : (Any, Any) -> Any {
    override fun invoke(
        scope: Any,
        parametersHolder: Any
    ): Any {
        val data = associatedData
        // Each call builds a new instance; the singleton registration limits it to one call.
        val app = data.application
        return PermissionsControllerImpl(
            applicationContext = app,
        )
    }
}
