/*
 * Resolves the BaseNavigationRouter bound to the primary router qualifier from the Koin scope,
 * doing the lookup on each call.
 */
package app.di.definitions2

import com.caltano.platform.di.primaryNavigationRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

class PrimaryNavigationRouterProvider(
    val scope: Scope
) : () -> BaseNavigationRouter {

    override fun invoke(): BaseNavigationRouter = scope.get(primaryNavigationRouterQualifier)
}
