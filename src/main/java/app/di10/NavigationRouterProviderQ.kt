/*
 * Works like the navigationRouterQualifier providers and differs only in the qualifier it passes
 * to the scope.
 */
package app.di10

import com.caltano.platform.di.tertiaryNavigationRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

// Resolves the BaseNavigationRouter registered under tertiaryNavigationRouterQualifier.
class NavigationRouterProviderQ(val scope: Scope) : (() -> BaseNavigationRouter) {
  /**
   * Throws if the scope has nothing bound under this qualifier.
   */
  override fun invoke(): BaseNavigationRouter = scope.get<BaseNavigationRouter>(qualifier = tertiaryNavigationRouterQualifier)
}
