package app.di.modules3

import android.content.Context
import com.caltano.platform.feature.core.brandlandingpage.model.BriveTecPageDetails
import com.caltano.platform.permissions.koin.AndroidSwiftlyPermissionKoinModuleProvider
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageModelState
import com.urbanairship.android.layout.info.MediaInfo
import com.urbanairship.android.layout.info.ViewInfo
import com.urbanairship.android.layout.util.resolveContentDescription
import dev.icerock.moko.permissions.PermissionsController
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Case 0 registers a singleton [PermissionsController] in a Koin module, case 1 stores the
 * product count of brand landing page details, and the other case resolves the content
 * description of a media view.
 */
class ModuleInitializer(
    private val associatedData: Any,
    private val actionCase: Int
) : (Any) -> Any? {
    override fun invoke(input: Any): Any? {
        return when (actionCase) {
            0 -> {
                val input = input as Module
                val associatedData = associatedData as AndroidSwiftlyPermissionKoinModuleProvider
                val lambda = PermissionsControllerFactory(associatedData)
                // The binding goes in the root scope, so one controller is shared across the whole
                // Koin application.
                val scope = ScopeRegistry.rootScopeQualifier
                val primary = PermissionsController::class
                val def = BeanDefinition(
                    scope,
                    primary,
                    secondaryTypes = emptyList(),
                    definition = lambda,
                    kind = Kind.Singleton,
                )
                // The singleton factory builds the controller on first request and reuses it after
                // that.
                val factory = SingleInstanceFactory(def)
                // Only the primary type is indexed. With no secondary types, lookups must ask for
                // PermissionsController itself.
                input.indexPrimaryType(factory)
            }

            1 -> {
                val gridState = input as BriveTecPageModelState
                val payload = associatedData as BriveTecPageDetails
                val products = payload.products
                // The count is the size of the payload's product list, so an empty list gives 0.
                gridState.copy(productCount = products.size)
            }

            else -> {
                val context = input as Context
                val associatedData = associatedData as ViewInfo
                // The view info must also be a MediaInfo, or this cast throws.
                val mediaInfo = associatedData as MediaInfo
                val description = mediaInfo.b
                val contentDescStr = description.a
                val contentDescRes = description.b
                // Both the string candidate and the resource candidate are passed on for
                // resolution.
                val contentDescription = context.resolveContentDescription(contentDescStr, contentDescRes)
                contentDescription
            }
        }
    }
}
