/*
 * Resolves the base navigation router from a Koin scope under the navigation router qualifier each
 * time it is invoked.
 */
package app.bootstrap

import com.caltano.platform.di.navigationRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

import org.koin.core.scope.Scope

class NavigationRouterProvider(private val scope: Scope) : () -> Any {
    override operator fun invoke(): Any =
        scope.get<BaseNavigationRouter>(navigationRouterQualifier)
}
