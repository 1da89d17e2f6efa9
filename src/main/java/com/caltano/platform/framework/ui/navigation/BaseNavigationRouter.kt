/*
 * Routes a screen's external events. A destination is navigated to in this router's host, and
 * anything else goes to the context switcher. Subclasses override processExternalEvent to handle
 * their own events and use the helpers to push screens, pop them or change context. The navigation
 * controller must be set before any event arrives, or reading the lateinit property throws.
 */
package com.caltano.platform.framework.ui.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavHostController
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher

/**
 * Moves between the screens of one navigation context. An event that is itself a destination
 * opens that screen in this context; a feature's router handles its own events in
 * [processExternalEvent]; any other event goes to the context switcher, which finds the context
 * that handles it.
 */
open class BaseNavigationRouter(
    private val navigationContextSwitcher: DefaultNavigationContextSwitcher,
    private val navigationEventHandlers: List<BaseNavigationEventHandler> = emptyList(),
) {
    /** The controller of this context's host; set when the context is shown. */
    lateinit var navController: NavHostController

    /**
     * For routers built with their host's controller already known; this constructor passes no
     * navigation event handlers.
     */
    constructor(navController: NavHostController, navigationContextSwitcher: DefaultNavigationContextSwitcher) :
        this(navigationContextSwitcher) {
        this.navController = navController
    }

    fun handleExternalEvent(externalEvent: ExternalEvent) = processExternalEvent(externalEvent)

    /** The context was opened with this event. */
    open fun processStartEvent(externalEvent: ExternalEvent) = Unit

    protected open fun processExternalEvent(externalEvent: ExternalEvent) {
        // For example, a destination with replacesCurrent pops the current entry inclusively and
        // then pushes its route, so back skips the old screen; the id is read before navigating
        // because navigating changes the current destination.
        if (externalEvent is NavigationDestination) {
            val current = navController.currentDestination?.id
            navController.navigate(externalEvent.route) {
                if (externalEvent.replacesCurrent && current != null) popUpTo(current) { inclusive = true }
            }
            // Replacing the current screen counts as leaving the start, so links waiting for the
            // app to start open now.
            if (externalEvent.replacesCurrent) navigationContextSwitcher.onStarted()
        } else {
            // The switcher logs an event that no context handles; nothing is thrown here.
            navigationContextSwitcher.handleExternalEvent(externalEvent)
        }
    }

    protected open fun processChildNavigationResult(result: NavigationRouterResult) = Unit

    /** Opens a screen through the feature's navigation event handler. */
    protected fun pushScreen(screen: Screen, type: NavigationType) {
        val entry = ScreenEntry(screen, type)
        val event = NavigationEvent(NavigationInput(screen))
        // Handlers are tried in order until one can handle the event and opens the screen; if none
        // does, check throws IllegalStateException with this message.
        check(navigationEventHandlers.any { it.canHandle(event) && it.handleFullScreen(entry, navController) }) {
            "No navigation event handler opens $screen"
        }
    }

    /** Closes the screen on show; closing the first one leaves the context. */
    protected fun popLastScreen(result: NavigationRouterResult, popBackStack: Boolean) {
        // When popBackStack is false, or the host has nothing left to pop, the whole context is
        // left through the switcher.
        if (!popBackStack || !navController.popBackStack()) popAll(result)
    }

    /** Closes every screen of this context. */
    protected fun popAll(result: NavigationRouterResult) = navigationContextSwitcher.back()

    protected fun changeContext(externalEvent: ExternalEvent, popBackStack: Boolean) {
        // Popping first leaves the root context on show, so the next context opens from what was
        // shown before it rather than on top of it.
        if (popBackStack) navigationContextSwitcher.back()
        navigationContextSwitcher.handleExternalEvent(externalEvent)
    }

    protected fun popAllAndChangeContext(result: NavigationRouterResult, externalEvent: ExternalEvent, shouldPopBackStack: Boolean) =
        changeContext(externalEvent, shouldPopBackStack)

    /** Opens a link outside the app (a web page, a phone number). */
    protected fun handleExternalUrl(externalUrl: String, eventName: ScreenName) {
        // The new-task flag lets the link open from a context that may not be an activity; the
        // link opens in another app.
        try {
            navController.context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        } catch (e: ActivityNotFoundException) {
            // No installed app opens this link; it is ignored.
        }
    }
}
