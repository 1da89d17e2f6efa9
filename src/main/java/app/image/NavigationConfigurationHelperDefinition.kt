/*
 * Builds a NavigationConfigurationHelper from bindings in the current Koin scope, for use inside
 * module definitions.
 */
package app.image

import com.caltano.platform.framework.compose.koin.navigationConfigurationsQualifier
import com.caltano.platform.framework.compose.koin.navigationContextQualifier
import com.caltano.platform.framework.compose.navigation.NavigationConfigurationHelper
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.navigation.DefaultNavigationContextRegistry
import com.caltano.platform.util.koin.getSet
import org.koin.core.scope.Scope

/**
 * As a Scope extension it can run inside a definition lambda; it needs a qualified
 * NavigationContext, a DefaultNavigationContextRegistry and the configuration set declared under
 * navigationConfigurationsQualifier.
 */
fun Scope.createNavigationConfigurationHelper(): NavigationConfigurationHelper {
    return NavigationConfigurationHelper(
        startingNavigationContext = get<NavigationContext>(qualifier = navigationContextQualifier),
        navigationContextRegistry = get<DefaultNavigationContextRegistry>(),
        navigationConfigurations = getSet(navigationConfigurationsQualifier)
    )
}
