package com.caltano.platform.feature.identity.compose.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.caltano.platform.compose.priretix.navigation.addPrireTixNavigation
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationContext
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEvent
import com.caltano.platform.feature.identity.presentation.navigation.MagicLinkNavigationStartEvent
import com.caltano.platform.feature.identity.presentation.navigation.OIDCAuthStartEvent
import com.caltano.platform.feature.identity.presentation.navigation.ResendCodeNavigationStartEvent
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.scan.ui.compose.navigation.addScanNavigation
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import app.identity.navigation.SignInWithPhoneRoute
import app.identity.navigation.CodeVerificationRoute
import app.identity.navigation.WelcomeScreenDestination
import app.identity.navigation.MagicLinkLoginScreen
import app.identity.navigation.OidcLoginRoute

 /**
  * Keeps the start event set by getDestination. getDestination must run before defaultStartEvent
  * or addNavigation, otherwise the lateinit read throws UninitializedPropertyAccessException.
  */
 class AuthNavigationContextConfig() : NavigationContextConfig {
     private lateinit var startEvent: ExternalEvent
     override val defaultStartEvent: ExternalEvent
         get() = startEvent
     override val navigationContext: NavigationContext
         get() = AuthNavigationContext

     override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? {
         // The event is stored even when it has no destination and null is returned.
         startEvent = externalEvent
         return when (externalEvent) {
             is AuthNavigationStartEvent -> AuthDestination.Login
             is OIDCAuthStartEvent -> AuthDestination.OIDCLogin
             is MagicLinkNavigationStartEvent -> AuthDestination.FirebaseMagicLinkLogin
             is ResendCodeNavigationStartEvent -> AuthDestination.CodeVerification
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
         // The start screen follows the start event. A magic link event, or any other event,
         // starts at "auth/login", even though getDestination maps the magic link event to
         // FirebaseMagicLinkLogin.
         val startRoute = when (currentStartEvent) {
             is ResendCodeNavigationStartEvent -> "auth/code-verification"
             is OIDCAuthStartEvent -> "auth/oidc-login"
             else -> "auth/login"
         }

         navGraphBuilder.navigation(startRoute, "auth") {
             composable(
                 route = AuthDestination.Login.routeWithQueryString("auth/login","forceOidcCreate","justCheckNextAccountAction", "StartedFromWithinApp"),
                 arguments = listOf(
                     navArgument("justCheckNextAccountAction") {
                         type = NavType.BoolType
                         // Only an AuthNavigationStartEvent supplies this default. For any other
                         // start event, a missing argument reads as false.
                         defaultValue = (currentStartEvent as? AuthNavigationStartEvent)?.justCheckNextAccountAction ?: false
                     },
                     navArgument("StartedFromWithinApp") {
                         type = NavType.BoolType
                         // Same rule as above: the default comes from an AuthNavigationStartEvent,
                         // otherwise it is false.
                         defaultValue = (currentStartEvent as? AuthNavigationStartEvent)?.startedFromWithinApp ?: false
                     },
                 )
             ) {
                 SignInWithPhoneRoute(navigationRouter)
             }
             composable(
                 route = AuthDestination.CodeVerification.routeWithQueryString("auth/code-verification","codeIdentifier", "phoneNumber"),
                 arguments = listOf(navArgument("codeIdentifier") {
                         type = NavType.StringType
                         // Nullable with no default, so a route without this query argument gives
                         // null.
                         nullable = true
                     },
                     navArgument("phoneNumber") {
                         type = NavType.StringType
                         nullable = true
                     })
             ) {
                 CodeVerificationRoute(navigationRouter)
             }
             composable("auth/welcome") {
                 WelcomeScreenDestination(navigationRouter)
             }
             composable(
                 route = AuthDestination.FirebaseMagicLinkLogin.routeWithQueryString("auth/magic-link-login","magicLink"),
                 arguments = listOf(navArgument("magicLink") {
                     type = NavType.StringType
                     // A route without a magic link gives null here.
                     nullable = true
                 })
             ) {
                 MagicLinkLoginScreen(navigationRouter)
             }
             composable(
                 route = AuthDestination.OIDCLogin.routeWithQueryString("auth/oidc-login","forceOidcCreate","StartedFromWithinApp"),
                 arguments = listOf(navArgument("forceOidcCreate") {
                         type = NavType.BoolType
                         // Only an OIDCAuthStartEvent supplies these defaults. For any other start
                         // event, both default to false.
                         defaultValue = (currentStartEvent as? OIDCAuthStartEvent)?.forceOidcCreate ?: false
                     },
                     navArgument("StartedFromWithinApp") {
                         type = NavType.BoolType
                         defaultValue = (currentStartEvent as? OIDCAuthStartEvent)?.startedFromWithinApp ?: false
                     })
             ) {
                 OidcLoginRoute(navigationRouter)
             }
         }

         // The fulfillment selector receives the same start event that the auth graph was built
         // from.
         navGraphBuilder.addPrireTixNavigation(navigationRouter, startEvent)
         // Account onboarding and scan graphs are registered in this builder so the auth flow can
         // navigate to them.
         navGraphBuilder.addAccountOnboardingNavigation(navigationRouter)
         navGraphBuilder.addScanNavigation(navigationRouter, "scan/scan")

     }
 }
