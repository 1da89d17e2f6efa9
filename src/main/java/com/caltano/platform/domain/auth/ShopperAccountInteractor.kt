/*
 * Builds the shopper's account from three sources. These are the selected store in the "account"
 * settings store, the shopper id and token read by key from the "session" store that
 * DefaultSessionInteractor writes, and the last answer of the account API. readAccount combines
 * them. Each successful call stores the API answer first and then publishes the result to the
 * StateFlow that shopperAccount exposes. Without a remote data source or a token, reads fall back
 * to the local fields and the API calls answer Error.NotFound.
 */
package com.caltano.platform.domain.auth

import android.content.SharedPreferences
import com.caltano.platform.data.shopperaccount.DefaultShopperAccountRemoteDataSource
import com.caltano.platform.data.shopperaccount.ShopperAccountDto
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The shopper's account: the selected store, and the name and email the shopper gives. */
interface ShopperAccountInteractor {
    /** The account, each time it changes. */
    val shopperAccount: Flow<ShopperAccount>

    suspend fun getShopperAccount(): Outcome<ShopperAccount>

    /**
     * A null storeId removes the selection.
     */
    suspend fun updateSelectedStore(storeId: String?): Outcome<ShopperAccount>

    /** Gives the account the store chosen before sign-in, if there is one. */
    suspend fun syncPreSelectedStore(): Outcome<ShopperAccount>

    /**
     * Saves the name, email, whether the shopper wants offers by email and the loyalty card's
     * number; null leaves a field as it is.
     */
    suspend fun updateShopperAccount(
        givenName: String?,
        surName: String?,
        email: String?,
        optInEmail: Boolean? = null,
        loyaltyId: String? = null,
    ): Outcome<ShopperAccount>

    /** Deletes the account at the API. */
    suspend fun deleteShopperAccount(): Outcome<Unit>
}

/**
 * [ShopperAccountInteractor]: the selected store on the "account" settings store, the rest at the
 * shopper account API, signed with the session's token (without [remoteDataSource] or a token, the
 * account is this device's only).
 */
class DefaultShopperAccountInteractor(
    settingsFactory: AndroidSwiftlySettingsFactory,
    private val settingsInteractor: DefaultSettingsInteractor,
    private val remoteDataSource: DefaultShopperAccountRemoteDataSource? = null,
) : ShopperAccountInteractor {
    private val accountSettings: SharedPreferences = settingsFactory.create("account")
    private val sessionSettings: SharedPreferences = settingsFactory.create("session")
    /** The account as the API last answered it. */
    private var remote: ShopperAccountDto? = null
    /**
     * Declared after the two stores and remote, which readAccount reads during construction. The
     * first value therefore has the local ids and no name fields.
     */
    private val account = MutableStateFlow(readAccount())

    /**
     * A StateFlow skips a value equal to the current one, so a call that changes nothing emits
     * nothing.
     */
    override val shopperAccount: Flow<ShopperAccount> = account

    override suspend fun getShopperAccount(): Outcome<ShopperAccount> {
        val token = sessionSettings.getString(DefaultSessionInteractor.TOKEN, null)
        if (remoteDataSource == null || token == null) return Outcome.Success(readAccount())
        // remote is set inside mapSuccess so that the following readAccount sees the new fields.
        // On error, remote and the flow keep their values.
        return remoteDataSource.getShopperAccount(token).mapSuccess { remote = it; readAccount() }.doOnSuccess { account.value = it }
    }

    override suspend fun updateShopperAccount(
        givenName: String?,
        surName: String?,
        email: String?,
        optInEmail: Boolean?,
        loyaltyId: String?,
    ): Outcome<ShopperAccount> {
        val token = sessionSettings.getString(DefaultSessionInteractor.TOKEN, null)
        // Saving needs the API, so a missing source or token answers Error.NotFound without making
        // a call.
        if (remoteDataSource == null || token == null) return Outcome.Error(Error.NotFound)
        // The account that results takes its fields from the API's answer, not from these
        // arguments.
        return remoteDataSource.updateShopperAccount(token, ShopperAccountDto(givenName = givenName, surName = surName, email = email, optInEmail = optInEmail, loyaltyId = loyaltyId))
            .mapSuccess { remote = it; readAccount() }.doOnSuccess { account.value = it }
    }

    override suspend fun deleteShopperAccount(): Outcome<Unit> {
        val token = sessionSettings.getString(DefaultSessionInteractor.TOKEN, null)
        if (remoteDataSource == null || token == null) return Outcome.Error(Error.NotFound)
        // On success, the cached answer and the selected store are removed. The session store is
        // untouched, so the shopper id still reads back.
        return remoteDataSource.deleteShopperAccount(token).doOnSuccess {
            remote = null
            accountSettings.edit().clear().apply()
        }
    }

    override suspend fun updateSelectedStore(storeId: String?): Outcome<ShopperAccount> {
        // Local only: no API call is made for the store.
        accountSettings.edit().putString(SELECTED_STORE_ID, storeId).apply()
        return Outcome.Success(readAccount().also { account.value = it })
    }

    override suspend fun syncPreSelectedStore(): Outcome<ShopperAccount> {
        // The settings read always succeeds, so the fallback runs only when no store was kept. For
        // example, a kept "1234" becomes selectedStoreId "1234".
        val preSelected = settingsInteractor.getStoreSelectedBeforeLoginId().asSuccess()
            ?: return getShopperAccount()
        return updateSelectedStore(preSelected)
    }

    /**
     * The phone number comes from the API's phone field. With remote null, every field except the
     * two ids is null.
     */
    private fun readAccount() = ShopperAccount(
        shopperId = sessionSettings.getString(DefaultSessionInteractor.SHOPPER_ID, null),
        selectedStoreId = accountSettings.getString(SELECTED_STORE_ID, null),
        givenName = remote?.givenName,
        surName = remote?.surName,
        email = remote?.email,
        phoneNumber = remote?.phone,
        optInEmail = remote?.optInEmail,
        loyaltyId = remote?.loyaltyId,
    )

    companion object {
        const val SELECTED_STORE_ID = "selectedStoreId"
    }
}
