/*
 * Resolves, on each call, the navigation router bound to the second router qualifier in the held
 * Koin scope.
 */
package app.cart.di

import com.caltano.platform.di.secondNavigationRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

class BaseRouterProviderB(@JvmField val scope: Scope) : () -> BaseNavigationRouter {
    override fun invoke(): BaseNavigationRouter = scope.get(secondNavigationRouterQualifier)
}
