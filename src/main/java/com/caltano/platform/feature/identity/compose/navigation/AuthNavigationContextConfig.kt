/*
 * Builds the sign-in flow's navigation from whichever event started it. getDestination records
 * every event it receives in startEvent and maps it to a destination. addNavigation then reads
 * that stored event to choose the auth graph's start route, the defaults of its screen arguments
 * and the onboarding graph's start route. getDestination must therefore run before addNavigation
 * or defaultStartEvent: startEvent is lateinit, and reading it while unset throws
 * UninitializedPropertyAccessException.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationContext
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEvent
import com.caltano.platform.feature.identity.presentation.navigation.MagicLinkNavigationStartEvent
import com.caltano.platform.feature.identity.presentation.navigation.OIDCAuthStartEvent
import com.caltano.platform.feature.identity.presentation.navigation.ResendCodeNavigationStartEvent
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import app.identity.navigation.SignInWithPhoneRoute
import app.identity.navigation.CodeVerificationRoute
import app.identity.navigation.WelcomeScreenDestination
import androidx.compose.runtime.currentComposer

 class AuthNavigationContextConfig() : NavigationContextConfig {
     /**
      * Holds the last event passed to getDestination, including events that map to null.
      */
     private lateinit var startEvent: ExternalEvent
     override val defaultStartEvent: ExternalEvent
         get() = startEvent
     override val navigationContext: NavigationContext
         get() = AuthNavigationContext

     override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? {
         startEvent = externalEvent
         // An AccountOnboardingDestination event is itself returned as the destination, and its
         // route later becomes the onboarding graph's start route. As another example, a
         // ResendCodeNavigationStartEvent gives AuthDestination.CodeVerification.
         return when (externalEvent) {
             is AuthNavigationStartEvent -> AuthDestination.Login
             is OIDCAuthStartEvent -> AuthDestination.OIDCLogin
             is MagicLinkNavigationStartEvent -> AuthDestination.FirebaseMagicLinkLogin
             is ResendCodeNavigationStartEvent -> AuthDestination.CodeVerification
             is AccountOnboardingDestination -> externalEvent
             else -> null
         }
     }

     override fun addNavigation(
         navGraphBuilder: NavGraphBuilder,
         navigationRouter: BaseNavigationRouter,
         startDestination: String
     ) {
         // Argument defaults keep the start event as it is when the graph is built
         val currentStartEvent = startEvent
         // For example, after getDestination(ResendCodeNavigationStartEvent) the graph starts at
         // "auth/code-verification". A magic link, onboarding or login event falls to
         // "auth/login".
         val startRoute = when (currentStartEvent) {
             is ResendCodeNavigationStartEvent -> "auth/code-verification"
             is OIDCAuthStartEvent -> "auth/oidc-login"
             else -> "auth/login"
         }

         // Navigating to "auth" opens the start route chosen above.
         navGraphBuilder.navigation(startRoute, "auth") {
             composable(
                 route = AuthDestination.Login.routeWithQueryString("auth/login","forceOidcCreate","justCheckNextAccountAction", "StartedFromWithinApp"),
                 arguments = listOf(
                     navArgument("justCheckNextAccountAction") {
                         type = NavType.BoolType
                         // Only an AuthNavigationStartEvent carries this flag. For such an event,
                         // a value of true becomes the default, and any other start event gives
                         // false.
                         defaultValue = (currentStartEvent as? AuthNavigationStartEvent)?.justCheckNextAccountAction ?: false
                     },
                     navArgument("StartedFromWithinApp") {
                         type = NavType.BoolType
                         // Same rule as above: the value is read from an AuthNavigationStartEvent,
                         // and any other event gives false.
                         defaultValue = (currentStartEvent as? AuthNavigationStartEvent)?.startedFromWithinApp ?: false
                     },
                 )
             ) {
                 // this is the composable's scope and it is the NavBackStackEntry, which holds the
                 // parsed arguments declared above.
                 SignInWithPhoneRoute(navigationRouter).invoke(this, it, currentComposer, 0)
             }
             composable(
                 route = AuthDestination.CodeVerification.routeWithQueryString("auth/code-verification","codeIdentifier", "phoneNumber"),
                 arguments = listOf(navArgument("codeIdentifier") {
                         type = NavType.StringType
                         // Nullable, so a route without this query argument gives null; the code
                         // entry that a resend start opens has empty ones, as the code expired.
                         nullable = true
                         defaultValue = if (currentStartEvent is ResendCodeNavigationStartEvent) "" else null
                     },
                     navArgument("phoneNumber") {
                         type = NavType.StringType
                         // Nullable as well, and its default follows the same start-event rule as
                         // codeIdentifier.
                         nullable = true
                         defaultValue = if (currentStartEvent is ResendCodeNavigationStartEvent) "" else null
                     })
             ) {
                 CodeVerificationRoute(navigationRouter).invoke(this, it, currentComposer, 0)
             }
             // Registered without arguments and never chosen as the start route, so it is reached
             // only by navigating to "auth/welcome".
             composable("auth/welcome") {
                 WelcomeScreenDestination(navigationRouter).invoke(this, it, currentComposer, 0)
             }
         }

         // Account onboarding is registered in this builder so the auth flow can navigate to it.
         navGraphBuilder.addAccountOnboardingNavigation(navigationRouter, (currentStartEvent as? AccountOnboardingDestination)?.route)
     }
 }
