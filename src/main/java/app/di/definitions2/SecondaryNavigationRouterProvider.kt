/*
 * Resolves the BaseNavigationRouter bound to the secondary router qualifier from the Koin scope,
 * doing the lookup on each call.
 */
package app.di.definitions2

import com.caltano.platform.di.secondaryNavigationRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

class SecondaryNavigationRouterProvider(
    val scope: Scope
) : () -> BaseNavigationRouter {

    override fun invoke(): BaseNavigationRouter = scope.get(secondaryNavigationRouterQualifier)
}
