/*
 * Looks up the BaseNavigationRouter registered under lookupRouterQualifier, from the captured
 * scope, each time it is invoked rather than at construction.
 */
package app.di.definitions2

import com.caltano.platform.di.lookupRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

public class BaseNavigationRouterLookup(
  private val `$this_get`: Scope,
) : Function0<BaseNavigationRouter> {
  public override fun invoke(): BaseNavigationRouter =
      `$this_get`.get<BaseNavigationRouter>(lookupRouterQualifier)
}
