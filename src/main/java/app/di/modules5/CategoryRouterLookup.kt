/*
 * Defers lookup of the BaseNavigationRouter under categoryRouterQualifier: each invoke asks the
 * held scope again at call time.
 */
package app.di.modules5

import com.caltano.platform.di.categoryRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

import org.koin.core.scope.Scope

class CategoryRouterLookup(
    private val scope: Scope,
) : () -> BaseNavigationRouter {
    override fun invoke(): BaseNavigationRouter = scope.get<BaseNavigationRouter>(categoryRouterQualifier)
}
