/*
 * Defers the router lookup until this function is called. Each call asks the stored scope again.
 */
package app.di10

import com.caltano.platform.di.navigationRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

// Resolves the BaseNavigationRouter registered under navigationRouterQualifier.
class NavigationRouterProviderC3(val scope: Scope) : (() -> BaseNavigationRouter) {
  /**
   * Throws if the scope has no router bound under this qualifier.
   */
  override fun invoke(): BaseNavigationRouter = scope.get<BaseNavigationRouter>(qualifier = navigationRouterQualifier)
}
