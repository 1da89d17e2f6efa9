/*
 * Fills every section of an AppConfigurationBuilder in one call. Each section either gets its own
 * sub-builder, configured inside apply and then built, or gets a configuration object constructed
 * directly. Many values come from small supplier and factory objects, created with index 0 or with
 * the platform configurator. Their results are cast to the type the builder field expects, so a
 * supplier that returns a different type fails with ClassCastException during configuration. No
 * section reads another, so the order of sections doesn't matter. Two sections fall back to
 * library defaults when their supplier returns null.
 */
package app.config

import com.caltano.foodmaxx.overrides.AndroidPlatformConfigurator
import com.caltano.platform.framework.config.AccountSettingsConfigurationBuilder
import com.caltano.platform.framework.config.AnonymousScreenButtonOptions.SignUpAndSignIn
import com.caltano.platform.framework.config.AppConfigurationBuilder
import com.caltano.platform.framework.config.AuthenticationConfigurationBuilder
import com.caltano.platform.framework.config.AuthenticationMode
import com.caltano.platform.framework.config.CouponsConfiguration
import com.caltano.platform.framework.config.EmbraceSdkConfig
import com.caltano.platform.framework.config.ExternalUrl
import com.caltano.platform.framework.config.FlagIconConfiguration
import com.caltano.platform.framework.config.FlyerType
import com.caltano.platform.framework.config.FlyersConfiguration
import com.caltano.platform.framework.config.InboxConfiguration
import com.caltano.platform.framework.config.LoyaltyConfigurationBuilder
import com.caltano.platform.framework.config.NavTilesMenuConfiguration
import com.caltano.platform.framework.config.ProductsConfigurationBuilder
import com.caltano.platform.framework.config.RebatesConfiguration
import com.caltano.platform.framework.config.TordaTecConfigurationBuilder
import com.caltano.platform.framework.config.SdkConfigurationBuilder
import com.caltano.platform.framework.config.SearchConfiguration
import com.caltano.platform.framework.config.ShoppingListConfigurationBuilder
import com.caltano.platform.framework.config.SsoConfiguration
import com.caltano.platform.framework.config.StoreLocatorConfigurationBuilder
import com.caltano.platform.framework.config.SupportedSearchType
import com.caltano.platform.framework.config.WalletConfig

/**
 * Used as a function value: the caller hands in the builder, and every effect is an assignment on
 * it; the platform configurator is only passed on to suppliers.
 */
class AppConfigurator(
    private val platformConfigurator: AndroidPlatformConfigurator
) : (AppConfigurationBuilder) -> Unit {

    override fun invoke(builder: AppConfigurationBuilder) {
        builder.accountSettings = AccountSettingsConfigurationBuilder().apply {
            // Throws ClassCastException if the supplier's result isn't an ExternalUrl; the same
            // holds for each cast below.
            ContactUsSupplier(0).invoke().also { customerServiceUrl = it as ExternalUrl }
            customerServiceNumber = "+15555550100"
            AccountSectionsSupplier(0).invoke().also { accountSectionsOrder = it }
            attachmentMaxSizeMb = 6
            AccountProfileUrlSupplier(platformConfigurator).invoke().also { manageMyAccountUrl = it as ExternalUrl }
            // The cast checks only that the result is a List, because element types are erased, so
            // an element that isn't an ExternalUrl fails later, where it is read.
            @Suppress("UNCHECKED_CAST")
            LegalUrlsSupplier(0).invoke().also { footerLegalUrls = it as List<ExternalUrl> }
        }.build()
        builder.authentication = AuthenticationConfigurationBuilder().apply {
            anonymousScreenButtonOptions = SignUpAndSignIn
            authMode = AuthenticationMode.Bridged
            isShoppingListSigningEnabled = true
            PhoneAuthProvider(0).invoke().also { phoneAuthConfiguration = it }
            SsoConfigFactory(platformConfigurator, 0).invoke().also { ssoConfiguration = it as SsoConfiguration }
            welcomeCarouselCount = 3
        }.build()
        builder.flyers = FlyersConfiguration(FlyerType.Flipp, "examplemerchant", true)
        // Only the first flag is set here; the other two are read from default-constructed
        // instances so they keep the library's defaults.
        builder.inbox = InboxConfiguration(
            true,
            InboxConfiguration().isMessageDeleteEnabled,
            InboxConfiguration().useDebugOnlyInbox
        )
        builder.loyalty = LoyaltyConfigurationBuilder().apply {
            CouponsConfigFactory(0).invoke().also { coupons = it as CouponsConfiguration }
            RebatesConfigFactory(0).invoke().also { rebates = it as RebatesConfiguration }
            WalletConfigFactory(0).invoke().also { wallet = it as WalletConfig }
        }.build()
        // A null from the supplier keeps the default tile list of a freshly constructed
        // NavTilesMenuConfiguration.
        builder.navTilesMenu =
            NavTilesMenuConfiguration(navTiles = NavTileDefaultsSupplier(0).invoke()
                ?: NavTilesMenuConfiguration().navTiles)
        builder.products = ProductsConfigurationBuilder().apply {
            FeatureDefaultsFactory(0).invoke().also { flagIconConfiguration = it as FlagIconConfiguration }
            isStoreLocatorEnabled = true
            isShoppingListEnabled = true
            averageRatingEnabled = true
        }.build()
        builder.tordaTec = TordaTecConfigurationBuilder().apply {
            AppsFlyerRoutingDefaultsSupplier(platformConfigurator).invoke()
                .also { appsFlyerTordaTecConfiguration = it }
            universalLinkingHosts = listOf("exampleshop")
            swiftlyDomainAllowList = listOf("shop.links.example")
        }.build()
        // Each SDK config is built from the platform configurator; only the last result needs a
        // cast.
        builder.sdk = SdkConfigurationBuilder().apply {
            AirshipDefaultsSupplier(platformConfigurator).invoke().also { airship = it }
            AppsFlyerDefaultsSupplier(platformConfigurator).invoke().also { appsFlyer = it }
            NewRelicDefaultsSupplier(platformConfigurator).invoke().also { newRelic = it }
            ConfigSupplier(platformConfigurator).invoke().also { embrace = it as EmbraceSdkConfig }
        }.build()
        // The nullable cast lets a null supplier result fall back to the default search types,
        // while a result that isn't a List still throws.
        builder.search = SearchConfiguration(
            supportSearchTypes = (SearchTypesSupplier(0).invoke() as List<SupportedSearchType>?)
                ?: SearchConfiguration().supportSearchTypes,
        )
        builder.shoppingList = ShoppingListConfigurationBuilder().apply {
            isAnimationsEnabled = true
            isProductImageEnabled = true
        }.build()
        // Fixed starting map position and zoom level.
        builder.storeLocator = StoreLocatorConfigurationBuilder().apply {
            defaultLatitude = 37.72019528
            defaultLongitude = -121.7244134
            initialZoom = 8
        }.build()
    }
}
