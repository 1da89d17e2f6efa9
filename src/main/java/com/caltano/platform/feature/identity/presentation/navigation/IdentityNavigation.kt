package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.NavigationContext

/** The session check the app opens with. */
object SplashContext : NavigationContext

object SplashStartEvent : ExternalEvent

/** Opens sign-in, or sign-up when [isSignUp]. */
data class AuthNavigationStartEvent(val isSignUp: Boolean) : ExternalEvent
