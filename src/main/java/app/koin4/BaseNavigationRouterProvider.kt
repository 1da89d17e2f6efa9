/*
 * Defers the lookup of the qualified base navigation router: each invoke asks the captured scope
 * again, so nothing is resolved at construction.
 */
package app.koin4

import com.caltano.platform.di.baseNavigationRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

class BaseNavigationRouterProvider(
    val scope: Scope,
) : Function0<BaseNavigationRouter> {
    override fun invoke(): BaseNavigationRouter =
        scope.get<BaseNavigationRouter>(
            qualifier = baseNavigationRouterQualifier,
        )
}
