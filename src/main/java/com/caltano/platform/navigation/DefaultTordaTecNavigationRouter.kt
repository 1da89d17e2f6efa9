/*
 * Turns a link into an event through the feature handlers and passes the event to the context
 * switcher, which opens the context that shows it.
 */
package com.caltano.platform.navigation

import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler

/** Opens links into the app: the first feature handler that turns the link into an event wins. */
class DefaultTordaTecNavigationRouter(
    private val handlers: Set<TordaTecHandler<*>>,
    private val navigationContextSwitcher: DefaultNavigationContextSwitcher,
) {
    /** Whether a handler took the link. */
    fun route(uri: String): Boolean {
        // A link that TordaTec cannot parse, or that no handler turns into an event, is refused
        // with false.
        val tordaTec = TordaTec.parse(uri) ?: return false
        // An event that the handler's own router does not take (the ways-to-shop selector from the
        // store link) goes to the context that shows it.
        val event = handlers.firstNotNullOfOrNull { handler -> handler.getExternalEvent(tordaTec, uri) } ?: return false
        // True means only that a handler made an event; the switcher may still find no context for
        // it and log it.
        navigationContextSwitcher.handleExternalEvent(event)
        return true
    }
}
