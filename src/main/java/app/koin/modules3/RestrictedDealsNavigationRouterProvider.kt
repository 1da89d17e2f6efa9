/*
 * Acts as a lazily resolving function: each call asks the captured Koin scope for the router
 * qualified by restrictedDealsNavigationRouterQualifier and returns it.
 */
package app.koin.modules3

import com.caltano.platform.di.restrictedDealsNavigationRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

import org.koin.core.scope.Scope

class RestrictedDealsNavigationRouterProvider(val scope: Scope) : () -> BaseNavigationRouter<*> {
    override fun invoke(): BaseNavigationRouter<*> {
        return scope.get(qualifier = restrictedDealsNavigationRouterQualifier)
    }
}
