/*
 * Sets up the inbox as its own navigation context. InboxNavigationContextConfig adds a nested
 * graph named "inbox", with the list as its start and a details route that takes a message id, and
 * it builds its router from the injected factory. Every InboxStartEvent maps to the list
 * destination. InboxNavigationRouter then moves on to details for StartMessageDetails or for a
 * selection in the list, and pops on back or delete. InboxTordaTecHandler turns inbox links into
 * those start events for the same router type and context.
 */
package com.caltano.platform.feature.inbox.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.messages.nav.MessageDetailsRouteContent
import app.messages.nav.MessagesRouteContent
import com.caltano.platform.feature.inbox.presentation.details.MessageDetailsExternalEvent
import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListExternalEvent
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.getPathArgument
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import kotlin.reflect.KClass

/** The inbox's navigation context. */
object InboxContext : NavigationContext

/** Opens the inbox: its list, or one message over it. */
sealed interface InboxStartEvent : ExternalEvent {
    object StartMessages : InboxStartEvent

    data class StartMessageDetails(val messageId: String) : InboxStartEvent
}

/** How the inbox was left. */
object InboxClosed : NavigationRouterResult

/**
 * The nested graph's start destination.
 */
private object MessagesDestination : NavigationDestination {
    override val route = "inbox/messages"
}

/**
 * Builds "inbox/messageDetails/42" for id 42. The graph registers the same pattern with
 * {ARG_MESSAGE_ID} in place of the id.
 */
private fun messageDetailsRoute(messageId: String) = "inbox/messageDetails/$messageId"

/** The inbox, shown in place of the tabs: the messages list, and a message's details over it. */
class InboxNavigationContextConfig(private val routerFactory: () -> BaseNavigationRouter) : NavigationContextConfig {
    override val navigationContext: NavigationContext = InboxContext
    override val defaultStartEvent: ExternalEvent = InboxStartEvent.StartMessages

    /**
     * Any inbox start event lands on the list; details are pushed afterwards by the router's
     * processStartEvent.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        if (externalEvent is InboxStartEvent) MessagesDestination else null

    override fun addNavigation(navigationGraphBuilder: NavGraphBuilder, router: BaseNavigationRouter, routeAlias: String) {
        // The graph's own route is "inbox", which is separate from its start route.
        navigationGraphBuilder.navigation(startDestination = MessagesDestination.route, route = "inbox") {
            composable(MessagesDestination.route) { MessagesRouteContent(router).invoke(this, it, currentComposer, 0) }
            // The argument name matches the placeholder in the route and is read as a string.
            composable(
                messageDetailsRoute("{ARG_MESSAGE_ID}"),
                listOf(navArgument("ARG_MESSAGE_ID") { type = NavType.StringType }),
            ) { MessageDetailsRouteContent(router).invoke(this, it, currentComposer, 0) }
        }
    }

    override fun createRouter(contextSwitcher: DefaultNavigationContextSwitcher) = routerFactory()
}

/** Opens a message from the list or a link; back, or deleting the message, returns to the list. */
class InboxNavigationRouter(contextSwitcher: DefaultNavigationContextSwitcher) : BaseNavigationRouter(contextSwitcher) {
    /**
     * StartMessages needs nothing more, since the graph already starts on the list.
     * StartMessageDetails pushes details on top, so going back leads to the list.
     */
    override fun processStartEvent(externalEvent: ExternalEvent) {
        if (externalEvent is InboxStartEvent.StartMessageDetails) navController.navigate(messageDetailsRoute(externalEvent.messageId))
    }

    /**
     * Events not matched here go to the base router.
     */
    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is MessagesListExternalEvent.DidSelectMessage -> navController.navigate(messageDetailsRoute(externalEvent.messageId))
            is InboxStartEvent.StartMessageDetails -> navController.navigate(messageDetailsRoute(externalEvent.messageId))
            // With nothing under the current screen, the whole context is popped with InboxClosed.
            // Otherwise only the top screen is popped, so back or delete from details opened over
            // the list returns to the list.
            MessageDetailsExternalEvent.DidDeleteMessage, is CommonExternalEvent.DidPressBack ->
                if (navController.previousBackStackEntry == null) popAll(InboxClosed) else popLastScreen(InboxClosed, true)
            else -> super.processExternalEvent(externalEvent)
        }
    }
}

/** Links into the inbox: "inbox" opens the list, "inbox/<id>" that message. */
class InboxTordaTecHandler(override val navigationRouterProvider: () -> BaseNavigationRouter) : TordaTecHandler<InboxNavigationRouter> {
    override val navigationRouterType: KClass<InboxNavigationRouter> = InboxNavigationRouter::class
    override val navigationContext: NavigationContext = InboxContext

    override fun getExternalEvent(tordaTec: TordaTec, uri: String): ExternalEvent? = when (tordaTec.route) {
        TordaTec.Route.Inbox -> InboxStartEvent.StartMessages
        // The message id is read from the link's "messageId" path argument.
        TordaTec.Route.InboxMessage -> InboxStartEvent.StartMessageDetails(getPathArgument(tordaTec, uri, "messageId"))
        else -> null
    }

    /**
     * Claims every InboxStartEvent, matching the events that getDestination in the config accepts.
     */
    override fun canHandle(externalEvent: ExternalEvent) = externalEvent is InboxStartEvent
}
