/*
 * Keeps the shopper's session in the "session" settings store and works out the authentication
 * status from it on every read, holding no cached copy. Writes go through SharedPreferences.apply,
 * which updates memory at once, so the status each setter reads back already shows its change.
 */
package com.caltano.platform.domain.auth

import com.caltano.platform.settings.AndroidSwiftlySettingsFactory

/**
 * This file produces only SignedOut, as the default.
 */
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
        // A stored shopper id outranks the anonymous flag: with both set, the status is
        // Authenticated.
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
        // The anonymous flag is removed so that the store holds one mode at a time.
        settings.edit().putString(SHOPPER_ID, shopperId).putString(TOKEN, token).remove(ANONYMOUS).apply()
        return getAuthenticationStatus()
    }

    /** The token the API's account calls carry: the debug menu's override, else the signed-in shopper's. */
    fun getToken(): String? = settings.getString(TOKEN_OVERRIDE, null) ?: settings.getString(TOKEN, null)

    /** The debug menu's token in place of the shopper's; null gives the shopper's back. */
    fun setTokenOverride(token: String?) {
        // The inner apply is Kotlin's scope function on the editor; the outer one is the editor's
        // apply, which saves.
        settings.edit().apply { if (token == null) remove(TOKEN_OVERRIDE) else putString(TOKEN_OVERRIDE, token) }.apply()
    }

    /** Forgets the shopper: the next start shows the welcome screen. */
    fun signOut() {
        // clear drops every key, including the token override, so the next status is
        // Unauthenticated with reason SignedOut.
        settings.edit().clear().apply()
    }

    /**
     * DefaultShopperAccountInteractor reads SHOPPER_ID and TOKEN from the same store, so renaming
     * a key here breaks it too.
     */
    companion object {
        const val TOKEN = "token"
        const val TOKEN_OVERRIDE = "token-override"
        const val SHOPPER_ID = "shopperId"
        const val ANONYMOUS = "anonymous"
    }
}
