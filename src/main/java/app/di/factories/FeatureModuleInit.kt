/*
 * Dispatches on a fixed kind code to one of three unrelated jobs: kind 0 reports the name
 * "UpdateQuantity" to a callback, kind 1 registers three view-model factories on a Koin module,
 * and any other kind returns a copy of a notification-settings state with push registration
 * hidden. The argument's expected type depends on the kind, so passing the wrong argument for a
 * kind fails at the cast.
 */
package app.di.factories

import com.caltano.platform.feature.componentlibrary.presentation.ComponentLibraryHomeViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.ShareSheetDemoViewModelAndroid
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsModelState
import app.componentlibrary.koin.ComponentLibraryDefinitions
import app.componentlibrary.koin.RewardsDefinitions
import app.componentlibrary.koin.ToolsDefinitions
import org.koin.core.definition.Definition
import org.koin.core.module.Module

class FeatureModuleInit(private val kind: Int) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any = when (kind) {
        // The callback's own result, Unit, becomes the return value.
        0 -> (p1 as (String) -> Unit)("UpdateQuantity")
        1 -> with(p1 as Module) {
            // Koin builds a new instance on each request, and the definition casts are unchecked,
            // so a type mismatch appears only when the type is resolved.
            factory<ComponentLibraryHomeViewModelAndroid>(
                definition = ComponentLibraryDefinitions(0) as Definition<ComponentLibraryHomeViewModelAndroid>,
            )
            factory<ShareSheetDemoViewModelAndroid>(
                definition = RewardsDefinitions(0, 0.toByte()) as Definition<ShareSheetDemoViewModelAndroid>,
            )
            factory<LanraRioDemoViewModelAndroid>(
                definition = ToolsDefinitions(0) as Definition<LanraRioDemoViewModelAndroid>,
            )
            // Returning Unit explicitly gives this branch a value of type Any rather than the last
            // factory call's result.
            Unit
        }
        else -> (p1 as NotificationSettingsModelState).copy(
            canShowRegisterForPushNotifications = false,
        )
    }
}
