/*
 * Names the sign-in screens by route; each one is also an event that opens it. The fixed screens
 * are objects, while VerifyCode is a class because its route carries a code identifier and a phone
 * number.
 */
package com.caltano.platform.feature.identity.compose.navigation

import com.caltano.platform.framework.compose.navigation.composePathWithQueryString
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.NavigationDestination

/** The screens of sign-in; reporting one opens it. */
sealed class AuthDestination(override val route: String) : NavigationDestination, ExternalEvent {
    object Login : AuthDestination("auth/login")

    object CodeVerification : AuthDestination("auth/code-verification")

    object OIDCLogin : AuthDestination("auth/oidc-login")

    object FirebaseMagicLinkLogin : AuthDestination("auth/magic-link-login")

    /** The code entry for the code sent to [phoneNumber] under [codeIdentifier]. */
    class VerifyCode(codeIdentifier: String, phoneNumber: String) : AuthDestination("auth/code-verification") {
        /**
         * Recomputes route as the auth/code-verification path plus codeIdentifier and phoneNumber,
         * built as a query string by composePathWithQueryString. The bare path passed to the
         * superclass matches CodeVerification.
         */
        override val route = composePathWithQueryString(
            "auth/code-verification",
            listOf("codeIdentifier" to codeIdentifier, "phoneNumber" to phoneNumber),
            encodeNulls = false,
        )
    }
}
