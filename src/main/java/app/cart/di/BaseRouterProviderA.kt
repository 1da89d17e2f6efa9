/*
 * Resolves, on each call, the navigation router bound to the first router qualifier in the held
 * Koin scope.
 */
package app.cart.di

import com.caltano.platform.di.firstNavigationRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

class BaseRouterProviderA(@JvmField val scope: Scope) : () -> BaseNavigationRouter {
    override fun invoke(): BaseNavigationRouter = scope.get(firstNavigationRouterQualifier)
}
