/*
 * Lists the configuration values the debug menu can show and change at runtime. Each is a
 * MutableConfig that pairs a key and current value with an update callback. For the app
 * configuration, the callbacks rebuild AppConfigurationProviderImpl.appConfiguration by copying
 * one nested section. For the internal configuration, the chosen environment is written to
 * preferences so the next start picks it up. Values are a snapshot taken when the list is built,
 * so the list must be rebuilt to show a change.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.app.sdk.AndroidEnvironmentSwitcher

/**
 * One configuration value that the debug menu shows and changes: a Boolean (a toggle), an enum
 * value, a list of the enum values in [options], or a link. [update] stores a new value where the
 * app reads it.
 */
class MutableConfig(val key: String, val value: Any, val options: List<Any>, val update: (Any) -> Unit) {
    /**
     * Used for toggles and links, which have no list of choices, so options is empty.
     */
    constructor(key: String, value: Any, update: (Any) -> Unit) : this(key, value, emptyList(), update)
}

/** The app configuration's values that can be changed while the app runs. */
fun AppConfigurationProviderImpl.mutableConfigs(): List<MutableConfig> {
    val configuration = appConfiguration
    val storeLocator = configuration.storeLocatorConfiguration
    val loyalty = configuration.loyaltyConfiguration
    val wallet = loyalty.wallet
    val accountSettings = configuration.accountSettingsConfiguration
    // Each helper returns an update callback. The callback takes the section from appConfiguration
    // as it stands when the callback runs, then stores a new AppConfiguration with only that
    // section changed.
    fun storeLocator(change: StoreLocatorConfiguration.(Any) -> StoreLocatorConfiguration): (Any) -> Unit = {
        appConfiguration = appConfiguration.run { copy(storeLocatorConfiguration = storeLocatorConfiguration.change(it)) }
    }
    fun loyalty(change: LoyaltyConfiguration.(Any) -> LoyaltyConfiguration): (Any) -> Unit = {
        appConfiguration = appConfiguration.run { copy(loyaltyConfiguration = loyaltyConfiguration.change(it)) }
    }
    fun accountSettings(change: AccountSettingsConfiguration.(Any) -> AccountSettingsConfiguration): (Any) -> Unit = {
        appConfiguration = appConfiguration.run { copy(accountSettingsConfiguration = accountSettingsConfiguration.change(it)) }
    }
    // listOfNotNull drops the customer-service entry when customerServiceUrl is null. Every other
    // entry is always present.
    return listOfNotNull(
        MutableConfig("storeLocator.requiredBeforeSignIn", storeLocator.requiredBeforeSignIn, storeLocator { copy(requiredBeforeSignIn = it as Boolean) }),
        MutableConfig("storeLocator.storeAutoCompleteEnabled", storeLocator.storeAutoCompleteEnabled, storeLocator { copy(storeAutoCompleteEnabled = it as Boolean) }),
        MutableConfig("loyalty.coupons.listCouponCardStyle", loyalty.coupons.listCouponCardStyle, loyalty { copy(coupons = coupons.copy(listCouponCardStyle = it as CouponCardTicketStyle)) }),
        MutableConfig("loyalty.wallet.card.showBarcode", wallet.card.showBarcode, loyalty { copy(wallet = wallet.copy(card = wallet.card.copy(showBarcode = it as Boolean))) }),
        MutableConfig("prireTix.prireTixEnabled", configuration.prireTixConfiguration.prireTixEnabled) {
            // The value passed in must be a Boolean. Any other type fails the cast with a
            // ClassCastException, and the same holds for each typed cast in these updates.
            appConfiguration = appConfiguration.run { copy(prireTixConfiguration = prireTixConfiguration.copy(prireTixEnabled = it as Boolean)) }
        },
        MutableConfig("loyalty.wallet.anonymousStateConfig.showSignUp", wallet.anonymousStateConfig.showSignUp, loyalty { copy(wallet = wallet.copy(anonymousStateConfig = AnonymousStateConfig(it as Boolean))) }),
        MutableConfig(
            "accountSettings.accountSectionsOrder",
            accountSettings.accountSectionsOrder,
            AccountSettingsSectionKey.entries,
            accountSettings { copy(accountSectionsOrder = (it as List<*>).filterIsInstance<AccountSettingsSectionKey>()) },
        ),
        accountSettings.customerServiceUrl?.let { url ->
            MutableConfig("accountSettings.customerServiceUrl", url, accountSettings { copy(customerServiceUrl = it as ExternalUrl) })
        },
    )
}

/** Remote feature flags that can be changed while the app runs; this app's configuration has none. */
fun AppConfigurationProviderImpl.featureFlags(): List<MutableConfig> = emptyList()

/**
 * The internal configuration as the debug menu changes it: the service environment, kept where the
 * tenant's configurator reads it ("Env"), so the next start uses it.
 */
class InternalConfigurationProviderImpl(
    var internalConfiguration: InternalConfiguration,
    private val environmentSwitcher: AndroidEnvironmentSwitcher,
) {
    fun mutableConfigs(): List<MutableConfig> {
        val switcher = internalConfiguration.environmentSwitcherConfiguration
        // With the switcher disabled, the menu gets no environment entry at all.
        if (!switcher.enabled) return emptyList()
        val stored = environmentSwitcher.preferences.getString("Env", null)
        // A stored choice wins. If none is stored, or the stored value names no
        // ServiceEnvironment, the configured selectedType is used: a stored "DEV" gives DEV, while
        // a missing value falls back to selectedType.
        val selected = ServiceEnvironment.entries.firstOrNull { it.name == stored } ?: ServiceEnvironment.valueOf(switcher.selectedType)
        return listOf(
            MutableConfig("environmentSwitcher.selectedType", selected) {
                val environment = (it as ServiceEnvironment).name
                // The enum's name is stored, because that is what mutableConfigs compares stored
                // values against when it reads them back.
                environmentSwitcher.preferences.edit().putString("Env", environment).apply()
                internalConfiguration = InternalConfiguration(switcher.copy(selectedType = environment))
            },
        )
    }
}
