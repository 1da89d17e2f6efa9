package com.caltano.platform.domain.auth

import com.caltano.platform.settings.AndroidSwiftlySettingsFactory

enum class UnauthenticatedReason { SignedOut, NoNetwork, ApiError }

/** Whether a shopper is signed in, or browsing without an account. */
sealed class AuthenticationStatus {
    data class Authenticated(val shopperId: String) : AuthenticationStatus()

    data class Unauthenticated(val reason: UnauthenticatedReason = UnauthenticatedReason.SignedOut) : AuthenticationStatus()

    object Anonymous : AuthenticationStatus()
}

/** The shopper's session, kept in the "session" settings store by sign-in. */
class DefaultSessionInteractor(settingsFactory: AndroidSwiftlySettingsFactory) {
    private val settings = settingsFactory.create("session")

    fun getAuthenticationStatus(): AuthenticationStatus {
        val shopperId = settings.getString(SHOPPER_ID, null)
        return when {
            shopperId != null -> AuthenticationStatus.Authenticated(shopperId)
            settings.getBoolean(ANONYMOUS, false) -> AuthenticationStatus.Anonymous
            else -> AuthenticationStatus.Unauthenticated()
        }
    }

    /** Starts browsing without an account; answers the status that follows (still signed in if a shopper is). */
    fun setAnonymous(): AuthenticationStatus {
        settings.edit().putBoolean(ANONYMOUS, true).apply()
        return getAuthenticationStatus()
    }

    /** Keeps the signed-in shopper and the token that the API's account calls carry. */
    fun setAuthenticated(shopperId: String, token: String): AuthenticationStatus {
        settings.edit().putString(SHOPPER_ID, shopperId).putString(TOKEN, token).remove(ANONYMOUS).apply()
        return getAuthenticationStatus()
    }

    /** The signed-in shopper's token, or null when no one is signed in. */
    fun getToken(): String? = settings.getString(TOKEN, null)

    /** Forgets the shopper: the next start shows the welcome screen. */
    fun signOut() {
        settings.edit().clear().apply()
    }

    companion object {
        const val TOKEN = "token"
        const val SHOPPER_ID = "shopperId"
        const val ANONYMOUS = "anonymous"
    }
}
