/*
 * Looks up the BaseNavigationRouter registered under keyedLookupRouterQualifier, from the captured
 * scope, each time it is invoked rather than at construction.
 */
package app.di.definitions2

import com.caltano.platform.di.keyedLookupRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

public class BaseNavigationRouterKeyedLookup(
  private val `$this_get`: Scope,
) : Function0<BaseNavigationRouter> {
  public override fun invoke(): BaseNavigationRouter =
      `$this_get`.get<BaseNavigationRouter>(keyedLookupRouterQualifier)
}
