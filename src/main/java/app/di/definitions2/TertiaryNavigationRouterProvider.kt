/*
 * Resolves the BaseNavigationRouter bound to the tertiary router qualifier from the Koin scope,
 * doing the lookup on each call.
 */
package app.di.definitions2

import com.caltano.platform.di.tertiaryNavigationRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

class TertiaryNavigationRouterProvider(val scope: Scope) : () -> BaseNavigationRouter {

    override fun invoke(): BaseNavigationRouter = scope.get(tertiaryNavigationRouterQualifier)
}
