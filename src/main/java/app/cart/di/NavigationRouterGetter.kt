package app.cart.di

import com.caltano.platform.di.rootNavigationRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

/** Resolves the qualified router from the scope each time it is invoked. */
class NavigationRouterGetter(
    val scope: Scope
) : () -> BaseNavigationRouter {
    /**
     * The root router is looked up on each call, so it must exist when the getter is invoked, not
     * when the getter is created.
     */
    override operator fun invoke(): BaseNavigationRouter {
        return scope.get<BaseNavigationRouter>(rootNavigationRouterQualifier)
    }
}
