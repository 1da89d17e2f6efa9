package com.caltano.platform.di

import org.koin.core.qualifier.named

/** The dispatcher for work off the main thread. */
val backgroundDispatcherQualifier = named("backgroundDispatcher")

/** The set of navigation context handlers that features contribute. */
val navigationContextHandlersQualifier = named("navigationContextHandlers")
