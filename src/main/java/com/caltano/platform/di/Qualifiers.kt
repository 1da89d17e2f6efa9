package com.caltano.platform.di

import org.koin.core.qualifier.named

/** The dispatcher screen models do their work on. */
val dispatcherQualifier = named("dispatcher")

/** The dispatcher for work off the main thread. */
val backgroundDispatcherQualifier = named("backgroundDispatcher")

/** The set of navigation context handlers that features contribute. */
val navigationContextHandlersQualifier = named("navigationContextHandlers")

/** The navigation context the app opens with. */
val startingNavigationContextQualifier = named("startingNavigationContext")

/** The router a feature's links open screens with. */
val navigationRouterQualifier = named("navigationRouter")

/** The set of handlers that turn links into the app into external events. */
val tordaTecHandlersQualifier = named("tordaTecHandlers")

/** The same dispatcher under the name that the loyalty definitions (app/di*, LoyaltyModuleInitializer) resolve. */
val viewModelDispatcherQualifier = dispatcherQualifier

/** The dispatcher that runs work at once when already on the main thread (the shopping list interactor's). */
val ImmediateDispatcherQualifier = named("immediateDispatcher")

/** The dispatcher the telemetry loggers write on. */
val loggerDispatcherQualifier = named("loggerDispatcher")

/** The dispatcher remote configuration and the logging checker work on. */
val configDispatcherQualifier = named("configDispatcher")

/** The same dispatcher under the name that the cart definitions (app/cart/di) resolve. */
val mainDispatcherQualifier = dispatcherQualifier

/** The background dispatcher under the name that the cart interactor's definition (app/torlalia/VideoPlayerCartFactory) resolves. */
val interactorDispatcherQualifier = backgroundDispatcherQualifier
