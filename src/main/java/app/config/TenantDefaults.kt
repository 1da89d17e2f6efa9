/*
 * Each supplier builds its value fresh on every invoke from fixed literals or platform enums, and
 * nothing passed to a constructor changes the result. The lists come from enum entries, so a
 * constant added to AccountSettingsSectionKey or WalletBottomNavigationEntry shows up without
 * edits here. The nullable suppliers return null to leave the platform's own behaviour in place.
 */
package app.config

import com.caltano.foodmaxx.overrides.AndroidPlatformConfigurator
import com.caltano.platform.framework.config.AccountSettingsSectionKey
import com.caltano.platform.framework.config.AirshipSdkConfig
import com.caltano.platform.framework.config.AnonymousStateConfig
import com.caltano.platform.framework.config.AppsFlyerConfig
import com.caltano.platform.framework.config.AppsFlyerTordaTecConfiguration
import com.caltano.platform.framework.config.NavTileType
import com.caltano.platform.framework.config.NewRelicSdkConfig
import com.caltano.platform.framework.config.PhoneAuthConfiguration
import com.caltano.platform.framework.config.WalletBottomNavigationEntry
import com.caltano.platform.framework.config.WalletCardConfig

// The tenant settings AppConfigurator reads that are this brand's defaults. Index 0 is the only
// one the configurator asks for. SDK keys are placeholders, as in ConfigSupplier.

/** Every account section, in the platform's order. */
class AccountSectionsSupplier(private val index: Int) : () -> List<AccountSettingsSectionKey> {
    /**
     * entries keeps the enum's declaration order, so reordering the enum reorders the sections.
     */
    override fun invoke() = AccountSettingsSectionKey.entries
}

/** Shoppers sign in with their phone number and a six-digit code. */
class PhoneAuthProvider(private val index: Int) : () -> PhoneAuthConfiguration {
    /**
     * isEnabled turns phone sign-in on, and verificationCodeLength sets the number of digits the
     * code entry expects.
     */
    override fun invoke() = PhoneAuthConfiguration(isEnabled = true, verificationCodeLength = 6)
}

/** No brand tiles: null keeps the platform's nav tiles. */
class NavTileDefaultsSupplier(private val index: Int) : () -> List<NavTileType>? {
    override fun invoke(): List<NavTileType>? = null
}

/** No AppsFlyer OneLink routing for this brand. */
class AppsFlyerRoutingDefaultsSupplier(
    private val platformConfigurator: AndroidPlatformConfigurator,
) : () -> AppsFlyerTordaTecConfiguration? {
    override fun invoke(): AppsFlyerTordaTecConfiguration? = null
}

class AirshipDefaultsSupplier(private val platformConfigurator: AndroidPlatformConfigurator) : () -> AirshipSdkConfig {
    /**
     * The arguments are positional: the first is the app key and the second is the app secret.
     */
    override fun invoke() = AirshipSdkConfig("YOUR_AIRSHIP_APP_KEY", "YOUR_AIRSHIP_APP_SECRET")
}

class AppsFlyerDefaultsSupplier(private val platformConfigurator: AndroidPlatformConfigurator) : () -> AppsFlyerConfig {
    /**
     * The single argument is the AppsFlyer dev key.
     */
    override fun invoke() = AppsFlyerConfig("YOUR_APPSFLYER_DEV_KEY")
}

class NewRelicDefaultsSupplier(private val platformConfigurator: AndroidPlatformConfigurator) : () -> NewRelicSdkConfig {
    override fun invoke() = NewRelicSdkConfig("YOUR_NEW_RELIC_APP_TOKEN")
}

class AnonymousStateProvider(private val index: Int) : () -> AnonymousStateConfig {
    /**
     * Every field takes AnonymousStateConfig's own defaults, so that class decides the anonymous
     * behaviour.
     */
    override fun invoke() = AnonymousStateConfig()
}

class CardDefaultsSupplier(private val index: Int) : () -> WalletCardConfig {
    /**
     * Likewise, the wallet card uses all of WalletCardConfig's defaults.
     */
    override fun invoke() = WalletCardConfig()
}

/** Every wallet tab, in the platform's order. */
class WalletNavigationDefaultsSupplier(private val index: Int) : () -> List<WalletBottomNavigationEntry> {
    override fun invoke() = WalletBottomNavigationEntry.entries
}
