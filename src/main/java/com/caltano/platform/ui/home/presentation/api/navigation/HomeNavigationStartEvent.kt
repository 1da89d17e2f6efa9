/*
 * Declares the event that opens the home tab and the object that stands for the home tab's
 * navigation context.
 */
package com.caltano.platform.ui.home.presentation.api.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

/** Opens the home tab. */
sealed interface HomeNavigationStartEvent : ExternalEvent {
    object StartHome : HomeNavigationStartEvent
}

/** The home tab's navigation context. */
object HomeNavigationContext : com.caltano.platform.framework.ui.navigation.NavigationContext
