/*
 * Defers resolving the router bound under navigationRouterQualifier until invoked, looking it up
 * in the captured scope on every call.
 */
package app.di2

import com.caltano.platform.di.navigationRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

public class NavigationRouterProvider(
    val scope: Scope
) : Function0<BaseNavigationRouter> {
    override operator fun invoke(): BaseNavigationRouter =
        this.scope.get<BaseNavigationRouter>(navigationRouterQualifier)
}
