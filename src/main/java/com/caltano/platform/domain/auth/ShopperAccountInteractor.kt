package com.caltano.platform.domain.auth

import android.content.SharedPreferences
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The shopper's account, as far as the store locator reads and changes it (the selected store). */
interface ShopperAccountInteractor {
    /** The account, each time it changes. */
    val shopperAccount: Flow<ShopperAccount>

    suspend fun getShopperAccount(): Outcome<ShopperAccount>

    suspend fun updateSelectedStore(storeId: String?): Outcome<ShopperAccount>

    /** Gives the account the store chosen before sign-in, if there is one. */
    suspend fun syncPreSelectedStore(): Outcome<ShopperAccount>
}

/**
 * [ShopperAccountInteractor] on the "account" settings store; the shopper id is the session's.
 */
class DefaultShopperAccountInteractor(
    settingsFactory: AndroidSwiftlySettingsFactory,
    private val settingsInteractor: DefaultSettingsInteractor,
) : ShopperAccountInteractor {
    private val accountSettings: SharedPreferences = settingsFactory.create("account")
    private val sessionSettings: SharedPreferences = settingsFactory.create("session")
    private val account = MutableStateFlow(readAccount())

    override val shopperAccount: Flow<ShopperAccount> = account

    override suspend fun getShopperAccount(): Outcome<ShopperAccount> = Outcome.Success(readAccount())

    override suspend fun updateSelectedStore(storeId: String?): Outcome<ShopperAccount> {
        accountSettings.edit().putString(SELECTED_STORE_ID, storeId).apply()
        return Outcome.Success(readAccount().also { account.value = it })
    }

    override suspend fun syncPreSelectedStore(): Outcome<ShopperAccount> {
        val preSelected = settingsInteractor.getStoreSelectedBeforeLoginId().asSuccess()
            ?: return getShopperAccount()
        return updateSelectedStore(preSelected)
    }

    private fun readAccount() = ShopperAccount(
        shopperId = sessionSettings.getString(DefaultSessionInteractor.SHOPPER_ID, null),
        selectedStoreId = accountSettings.getString(SELECTED_STORE_ID, null),
    )

    companion object {
        const val SELECTED_STORE_ID = "selectedStoreId"
    }
}
