/*
 * Hands out the BaseNavigationRouter registered in the given Koin scope under
 * navigationRouterQualifier, looking it up each time it is invoked.
 */
package com.caltano.platform.feature.storelocator.presentation.koin

import com.caltano.platform.di.navigationRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class BaseNavigationRouterProvider(private val scope: Scope) : () -> BaseNavigationRouter {
    override fun invoke(): BaseNavigationRouter {
        return scope.get<BaseNavigationRouter>(navigationRouterQualifier)
    }
}
