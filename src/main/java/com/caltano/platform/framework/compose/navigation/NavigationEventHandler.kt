/*
 * Declares the single callback that is told of every navigation event together with its context,
 * and as a fun interface it can be given as a lambda.
 */
package com.caltano.platform.framework.compose.navigation

import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationEvent

/** Hears every navigation event, with the context it happened in (for analytics and logging). */
fun interface NavigationEventHandler {
    /**
     * navigationContextComposable calls this with Back before it pops or passes the press upward.
     */
    fun onNavigationEvent(navigationContext: NavigationContext, navigationEvent: NavigationEvent)
}
