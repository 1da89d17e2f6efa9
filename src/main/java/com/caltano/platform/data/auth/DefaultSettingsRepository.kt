/*
 * Stores app settings and login-flow state for the auth layer, returning each result as an Outcome
 * with an error type chosen per method. Some methods call a dedicated operation on
 * settingsLocalDataSource and turn any error it reports into that type's LocalDataError. The
 * others read or write string keys from the companion object directly on a data source's settings
 * and wrap the value in Outcome.Success. The token override lives in
 * tokenOverrideDataSource.settings, while the AppCard login flow, the pre-login store and the
 * magic link email live in settingsLocalDataSource.settings, so each key must be read from the
 * same source it was written to.
 */
package com.caltano.platform.data.auth

import com.caltano.platform.framework.outcome.Outcome

internal class DefaultSettingsRepository(
    private val settingsLocalDataSource: SettingsLocalDataSource,
    private val tokenOverrideDataSource: TokenOverrideDataSource,
) {
    /**
     * Takes no timestamp argument, so the data source chooses the value it stores. Any error it
     * reports becomes AppRatingError.LocalDataError.
     */
    suspend fun setAppRatingLastRequestTimestamp(): Outcome<Unit, AppRatingError> =
        settingsLocalDataSource.setAppRatingLastRequestTimestamp().mapError {
            AppRatingError.LocalDataError
        }

    suspend fun getAppRatingLastRequestTimestamp(): Outcome<Int?, AppRatingError> =
        settingsLocalDataSource.getAppRatingLastRequestTimestamp().mapSuccess {
            it
        }.mapError {
            AppRatingError.LocalDataError
        }

    /**
     * Uses the same ShouldShowWelcomeScreenError as shouldShowWelcomeScreen, so the error alone
     * does not show which of the two reads failed.
     */
    suspend fun getUserSessionCount(): Outcome<Int?, ShouldShowWelcomeScreenError> =
        settingsLocalDataSource.getUserSessionCount().mapSuccess {
            it
        }.mapError {
            ShouldShowWelcomeScreenError.LocalDataError
        }

    suspend fun updateUserSessionCount(sessionCount: Int): Outcome<Unit, UpdateSessionCountError> =
        settingsLocalDataSource.updateUserSessionCount(sessionCount).mapError {
            UpdateSessionCountError.LocalDataError
        }

    suspend fun shouldShowWelcomeScreen(): Outcome<ViewState, ShouldShowWelcomeScreenError> =
        settingsLocalDataSource.shouldShowWelcomeScreen().mapSuccess {
            it
        }.mapError {
            ShouldShowWelcomeScreenError.LocalDataError
        }

    suspend fun setSeenWelcomeScreen(): Outcome<Unit, SetSeenWelcomeScreenError> =
        settingsLocalDataSource.setWelcomeScreenSeen().mapError {
            SetSeenWelcomeScreenError.LocalDataError
        }

    /**
     * Writes straight to tokenOverrideDataSource.settings under TOKEN_OVERRIDE, then builds a
     * Success once putString returns. getTokenOverride reads the same key back.
     */
    suspend fun setTokenOverride(value: String): Outcome<Unit, TokenOverrideError> {
        with(tokenOverrideDataSource.settings) {
            putString(TOKEN_OVERRIDE, value)
        }
        return Outcome.Success(Unit).mapSuccess {
            it
        }.mapError {
            TokenOverrideError.LocalDataError
        }
    }

    /**
     * Returns the stored override, or null when nothing is stored under TOKEN_OVERRIDE, for
     * example after clearTokenOverride has removed it.
     */
    suspend fun getTokenOverride(): Outcome<String?, TokenOverrideError> =
        Outcome.Success(with(tokenOverrideDataSource.settings) {
            getString(TOKEN_OVERRIDE)
        }).mapSuccess {
            it
        }.mapError {
            TokenOverrideError.LocalDataError
        }

    suspend fun clearTokenOverride(): Outcome<Unit, TokenOverrideError> {
        with(tokenOverrideDataSource.settings) {
            remove(TOKEN_OVERRIDE)
        }
        return Outcome.Success(Unit).mapError {
            TokenOverrideError.LocalDataError
        }
    }

    // The login flow is considered active while a verification id is stored.
    suspend fun getIsInAppCardLoginFlow(): Outcome<Boolean, AppCardLoginFlowError> =
        Outcome.Success(settingsLocalDataSource.settings.getString(APPCARD_LOGIN_FLOW_VERIFICATION_ID)).mapSuccess {
            it != null
        }.mapError {
            AppCardLoginFlowError.LocalDataError
        }

    /**
     * A null id removes the key instead of storing a value, so getIsInAppCardLoginFlow then
     * reports false. Any non-null id is stored, and the flow then reports true.
     */
    suspend fun setAppCardLoginFlowVerificationId(verificationId: String?): Outcome<Unit, AppCardLoginFlowError> = with(settingsLocalDataSource.settings) {
        if (verificationId == null) {
            remove(APPCARD_LOGIN_FLOW_VERIFICATION_ID)
        } else {
            putString(APPCARD_LOGIN_FLOW_VERIFICATION_ID, verificationId)
        }
        Outcome.Success(Unit).mapError {
            AppCardLoginFlowError.LocalDataError
        }
    }

    suspend fun getAppCardLoginFlowVerificationId(): Outcome<String?, AppCardLoginFlowError> =
        Outcome.Success(
            settingsLocalDataSource.settings.getString(APPCARD_LOGIN_FLOW_VERIFICATION_ID),
        ).mapError {
            AppCardLoginFlowError.LocalDataError
        }

    /**
     * This setter goes through a dedicated data source call, but getAppCardLoginFlowPhoneNumber
     * reads APPCARD_LOGIN_FLOW_PHONE_NUMBER directly from settings. The two agree only if that
     * call writes the same key. The error type here is AppCardLoginError, not
     * AppCardLoginFlowError.
     */
    suspend fun setAppCardLoginFlowPhoneNumber(phoneNumber: String?): Outcome<Unit, AppCardLoginError> =
        settingsLocalDataSource.setAppCardLoginFlowPhoneNumber(phoneNumber).mapError {
            AppCardLoginError.LocalDataError
        }

    suspend fun getAppCardLoginFlowPhoneNumber(): Outcome<String?, AppCardLoginError> = Outcome.Success(settingsLocalDataSource.settings.getString(APPCARD_LOGIN_FLOW_PHONE_NUMBER)).mapError {
        AppCardLoginError.LocalDataError
    }

    suspend fun setStoreSelectedBeforeLoginId(storeId: String): Outcome<Unit, SetStoreSelectedBeforeLoginError> = with(settingsLocalDataSource.settings) {
        putString(STORE_SELECTED_BEFORE_LOGIN_ID, storeId)
        Outcome.Success(Unit).mapError {
            SetStoreSelectedBeforeLoginError.LocalDataError
        }
    }

    /**
     * The raw string is wrapped in StoreId only when it is present. A missing key gives
     * Success(null), for example before setStoreSelectedBeforeLoginId has ever run.
     */
    suspend fun getStoreSelectedBeforeLoginId(): Outcome<StoreId?, GetStoreSelectedBeforeLoginError> = (Outcome.Success(with(settingsLocalDataSource.settings) {
        getString(STORE_SELECTED_BEFORE_LOGIN_ID)
    }).mapSuccess { storeId -> storeId?.let { StoreId(it) } }.mapError {
        GetStoreSelectedBeforeLoginError.LocalDataError
    })


    /**
     * Overwrites any earlier email stored under MAGIC_LINK_EMAIL. No method in this class removes
     * that key.
     */
    suspend fun setMagicLinkEmail(email: String): Outcome<Unit, MagicLinkError> = with(settingsLocalDataSource.settings) {
        putString(MAGIC_LINK_EMAIL, email)
        Outcome.Success(Unit).mapError {
            MagicLinkError.LocalDataError
        }
    }

    suspend fun getMagicLinkEmail(): Outcome<String?, MagicLinkError> = Outcome.Success(settingsLocalDataSource.settings.getString(
        MAGIC_LINK_EMAIL
    )).mapSuccess {
        it
    }.mapError {
        MagicLinkError.LocalDataError
    }

    /**
     * These are the keys for the direct settings reads and writes. TOKEN_OVERRIDE is used only
     * with tokenOverrideDataSource.settings, and the other keys only with
     * settingsLocalDataSource.settings.
     */
    companion object {
        private const val TOKEN_OVERRIDE = "token-override"
        private const val APPCARD_LOGIN_FLOW_VERIFICATION_ID = "appcard-login-flow-verification-id"
        private const val MAGIC_LINK_EMAIL = "magic-link-email"
        private const val APPCARD_LOGIN_FLOW_PHONE_NUMBER = "appcard-login-flow-phone-number"
        private const val STORE_SELECTED_BEFORE_LOGIN_ID = "store-selected-before-login-id"

    }
}
