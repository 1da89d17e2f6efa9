/*
 * Resolves the base navigation router from the held Koin scope, under its qualifier, each time it
 * is invoked.
 */
package app.flyers.di

import com.caltano.platform.di.baseNavigationRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

class BaseRouterProvider(private val scope: Scope) : () -> BaseNavigationRouter {

    override fun invoke() = scope.get<BaseNavigationRouter>(baseNavigationRouterQualifier)
}
