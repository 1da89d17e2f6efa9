/*
 * Looks up the BaseNavigationRouter registered under qualifiedLookupRouterQualifier, from the
 * captured scope, each time it is invoked rather than at construction.
 */
package app.di.definitions2

import com.caltano.platform.di.qualifiedLookupRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

public class BaseNavigationRouterQualifiedLookup(
  private val `$this_get`: Scope,
) : Function0<BaseNavigationRouter> {
  public override fun invoke(): BaseNavigationRouter =
      `$this_get`.get<BaseNavigationRouter>(qualifiedLookupRouterQualifier)
}
