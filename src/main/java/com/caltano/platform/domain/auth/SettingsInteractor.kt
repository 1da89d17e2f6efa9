/*
 * Keeps the app's flow flags in the "app" settings store. These are whether the first store
 * selection is done, the store picked before sign-in, the verification id of a card login under
 * way, and whether the store map has asked for location access. Every read and write answers
 * Outcome.Success; nothing here produces an error, and an absent key reads as its default.
 */
package com.caltano.platform.domain.auth

import android.content.SharedPreferences
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory

/** The app's own settings that decide its flows (first store selection, card login). */
interface SettingsInteractor {
    /** What a settings read answers. */
    sealed class SettingsResult {
        /**
         * showScreen true means the screen still has to run.
         */
        data class ShouldShowScreenResult(val showScreen: Boolean) : SettingsResult()
    }

    suspend fun shouldShowStoreSelectionBeforeLogin(): Outcome<SettingsResult>
}

/** [SettingsInteractor] on the "app" settings store. */
class DefaultSettingsInteractor(settingsFactory: AndroidSwiftlySettingsFactory) : SettingsInteractor {
    /**
     * StoreLocatorPermissions shares this store, so all keys live in one companion and must stay
     * distinct.
     */
    private val settings: SharedPreferences = settingsFactory.create("app")

    /** Whether the store map has asked for location access already. */
    val storeLocatorPermissions = StoreLocatorPermissions(settings)

    /** The first store selection runs until it is marked done. */
    override suspend fun shouldShowStoreSelectionBeforeLogin(): Outcome<SettingsInteractor.SettingsResult> =
        Outcome.Success(SettingsInteractor.SettingsResult.ShouldShowScreenResult(!settings.getBoolean(STORE_SELECTION_DONE, false)))

    suspend fun setStoreSelectionBeforeLoginDone(): Outcome<Unit> {
        // No method here sets the flag back.
        settings.edit().putBoolean(STORE_SELECTION_DONE, true).apply()
        return Outcome.Success(Unit)
    }

    /** The store chosen before sign-in, kept until the account takes it over. */
    suspend fun setStoreSelectedBeforeLoginId(storeCardNumber: String?): Outcome<Unit> {
        // Putting null removes the key, so a null card number reads back as null.
        settings.edit().putString(STORE_SELECTED_BEFORE_LOGIN, storeCardNumber).apply()
        return Outcome.Success(Unit)
    }

    suspend fun getStoreSelectedBeforeLoginId(): Outcome<String?> =
        Outcome.Success(settings.getString(STORE_SELECTED_BEFORE_LOGIN, null))

    /** A card login is under way while its verification id is kept. */
    suspend fun getIsInAppCardLoginFlow(): Outcome<Boolean> =
        Outcome.Success(settings.getString(APP_CARD_LOGIN_VERIFICATION_ID, null) != null)

    suspend fun setAppCardLoginFlowVerificationId(verificationId: String?): Outcome<Unit> {
        settings.edit().putString(APP_CARD_LOGIN_VERIFICATION_ID, verificationId).apply()
        return Outcome.Success(Unit)
    }

    /** The store map asks for location access once; this remembers that it did. */
    class StoreLocatorPermissions(private val settings: SharedPreferences) {
        /**
         * Inverted like the store selection flag: the answer is true until the request is
         * recorded.
         */
        suspend fun shouldRequestLocationPermissionsOnStoreLocatorMap(): Outcome<Boolean> =
            Outcome.Success(!settings.getBoolean(LOCATION_PERMISSIONS_REQUESTED, false))

        suspend fun setRequestedLocationPermissionsOnStoreLocatorMap(): Outcome<Unit> {
            settings.edit().putBoolean(LOCATION_PERMISSIONS_REQUESTED, true).apply()
            return Outcome.Success(Unit)
        }
    }

    companion object {
        const val STORE_SELECTION_DONE = "storeSelectionBeforeLoginDone"
        const val STORE_SELECTED_BEFORE_LOGIN = "storeSelectedBeforeLoginId"
        const val APP_CARD_LOGIN_VERIFICATION_ID = "appCardLoginFlowVerificationId"
        const val LOCATION_PERMISSIONS_REQUESTED = "requestedLocationPermissionsOnStoreLocatorMap"
    }
}
