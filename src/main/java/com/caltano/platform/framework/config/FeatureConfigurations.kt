/*
 * Declares the per-feature sections that AppConfiguration is made of. Each section is a data class
 * whose fields all have defaults, so an empty constructor or its default() gives the stock
 * behaviour. Most sections have a mutable builder whose fields start at the same defaults and
 * whose build() passes them to the constructor. A tenant sets only the fields it needs on a
 * builder and calls build(). Classes with no body are sections that carry no settings.
 */
package com.caltano.platform.framework.config

/** A link the app opens, in the browser or in its own web view. */
data class ExternalUrl(
    val url: String,
    val displayType: DisplayType,
    val title: String? = null,
    val isAuthenticated: Boolean = false,
)

enum class DisplayType { ExternalBrowser, InAppBrowser }

enum class AccountSettingsSectionKey { Profile, Preferences, Support, Legal }

/**
 * accountSectionsOrder defaults to every key in declaration order (Profile, Preferences, Support,
 * Legal). attachmentMaxSizeMb is 5 unless set, and footerLegalUrls starts empty.
 */
data class AccountSettingsConfiguration(
    val customerServiceUrl: ExternalUrl? = null,
    val customerServiceNumber: String? = null,
    val accountSectionsOrder: List<AccountSettingsSectionKey> = AccountSettingsSectionKey.entries,
    val attachmentMaxSizeMb: Int = 5,
    val manageMyAccountUrl: ExternalUrl? = null,
    val footerLegalUrls: List<ExternalUrl> = emptyList(),
) {
    companion object {
        /**
         * Same as the empty constructor; each call returns a new instance that is equal to the
         * others.
         */
        fun default() = AccountSettingsConfiguration()
    }
}

class AccountSettingsConfigurationBuilder {
    var customerServiceUrl: ExternalUrl? = null
    var customerServiceNumber: String? = null
    var accountSectionsOrder: List<AccountSettingsSectionKey> = AccountSettingsSectionKey.entries
    var attachmentMaxSizeMb: Int = 5
    var manageMyAccountUrl: ExternalUrl? = null
    var footerLegalUrls: List<ExternalUrl> = emptyList()

    /**
     * The arguments are positional, so they must stay in the constructor's field order. A field
     * added to the data class keeps its default here until it is also added to this call.
     */
    fun build() = AccountSettingsConfiguration(
        customerServiceUrl, customerServiceNumber, accountSectionsOrder, attachmentMaxSizeMb,
        manageMyAccountUrl, footerLegalUrls,
    )
}

enum class AnonymousScreenButtonOptions { SignIn, SignUpAndSignIn }

/** Authoritative: the platform owns accounts; Bridged: the retailer's identity provider does. */
enum class AuthenticationMode { Authoritative, Bridged }

/**
 * Phone sign-in is off by default, and verificationCodeLength is 6 unless a tenant sets another
 * length.
 */
data class PhoneAuthConfiguration(val isEnabled: Boolean = false, val verificationCodeLength: Int = 6)

enum class UseAsDefaultSso { None, Google, Oidc }

/**
 * Every SSO setting is optional: each id or URL stays null until a tenant provides it.
 * useAsDefaultSso is null rather than None when unset, so readers must handle three states besides
 * the enum values.
 */
data class SsoConfiguration(
    val googleWebClientId: String? = null,
    val oidcProviderId: String? = null,
    val oidcClientId: String? = null,
    val oidcIssuer: String? = null,
    val useFirebaseUI: Boolean = false,
    val oidcProviderName: String? = null,
    val appleServiceId: String? = null,
    val facebookAppId: String? = null,
    val appClientId: String? = null,
    val redirectUrl: String? = null,
    val signUpDiscoveryUrl: String? = null,
    val isCustomOidcEnabled: Boolean = false,
    val useAsDefaultSso: UseAsDefaultSso? = null,
)

/**
 * By default the mode is Authoritative with the SignIn button option, no SSO section (null),
 * shopping-list signing off and a welcomeCarouselCount of 0.
 */
data class AuthenticationConfiguration(
    val anonymousScreenButtonOptions: AnonymousScreenButtonOptions = AnonymousScreenButtonOptions.SignIn,
    val authMode: AuthenticationMode = AuthenticationMode.Authoritative,
    val isShoppingListSigningEnabled: Boolean = false,
    val phoneAuthConfiguration: PhoneAuthConfiguration = PhoneAuthConfiguration(),
    val ssoConfiguration: SsoConfiguration? = null,
    val welcomeCarouselCount: Int = 0,
) {
    companion object {
        fun default() = AuthenticationConfiguration()
    }
}

class AuthenticationConfigurationBuilder {
    var anonymousScreenButtonOptions = AnonymousScreenButtonOptions.SignIn
    var authMode = AuthenticationMode.Authoritative
    var isShoppingListSigningEnabled = false
    var phoneAuthConfiguration = PhoneAuthConfiguration()
    var ssoConfiguration: SsoConfiguration? = null
    var welcomeCarouselCount = 0

    /**
     * Uses the same positional order as the constructor: button options, mode, shopping-list
     * signing flag, phone, SSO, then carousel count.
     */
    fun build() = AuthenticationConfiguration(
        anonymousScreenButtonOptions, authMode, isShoppingListSigningEnabled, phoneAuthConfiguration,
        ssoConfiguration, welcomeCarouselCount,
    )
}

enum class FlyerType { None, Flipp }

/**
 * merchantId is empty and isEnabled is false by default. flyerType and isEnabled are separate
 * fields, so a Flipp type can be set while the feature stays off.
 */
data class FlyersConfiguration(
    val flyerType: FlyerType = FlyerType.None,
    val merchantId: String = "",
    val isEnabled: Boolean = false,
)

/**
 * The inbox is off by default but isMessageDeleteEnabled defaults to true. Turning isEnabled on
 * therefore keeps deletion enabled unless it is also set to false.
 */
data class InboxConfiguration(
    val isEnabled: Boolean = false,
    val isMessageDeleteEnabled: Boolean = true,
    val useDebugOnlyInbox: Boolean = false,
)

enum class CouponCardTicketStyle { None, Ticket }

/**
 * Only showCouponPreviewDescription defaults to true; both card styles start at None.
 */
data class CouponsConfiguration(
    val detailsCouponCardStyle: CouponCardTicketStyle = CouponCardTicketStyle.None,
    val redeemCouponEnabled: Boolean = false,
    val listCouponCardStyle: CouponCardTicketStyle = CouponCardTicketStyle.None,
    val showScanningInstructions: Boolean = false,
    val showCouponPreviewDescription: Boolean = true,
)

class CouponsConfigurationBuilder {
    var detailsCouponCardStyle = CouponCardTicketStyle.None
    var redeemCouponEnabled = false
    var listCouponCardStyle = CouponCardTicketStyle.None
    var showScanningInstructions = false
    var showCouponPreviewDescription = true

    fun build() = CouponsConfiguration(
        detailsCouponCardStyle, redeemCouponEnabled, listCouponCardStyle, showScanningInstructions,
        showCouponPreviewDescription,
    )
}

data class RebatesConfiguration(val groupProductsByCategory: Boolean = false)

class RebatesConfigurationBuilder {
    var groupProductsByCategory = false

    fun build() = RebatesConfiguration(groupProductsByCategory)
}

data class AnonymousStateConfig(val showSignUp: Boolean = true)

/**
 * A closed set of two cases: no image (the None object, one shared instance) or a Remote image
 * given by URL. A when over it therefore needs no else branch.
 */
sealed class BottomSegmentStaticImage {
    object None : BottomSegmentStaticImage()

    data class Remote(val url: String) : BottomSegmentStaticImage()
}

data class WalletCardConfig(val showBarcode: Boolean = true)

enum class WalletBottomNavigationEntry { Coupons, Rebates, Rewards, Card }

/**
 * By default every wallet entry is enabled in declaration order (Coupons, Rebates, Rewards, Card),
 * initialEntryIndex is 0 and the card's showBarcode is true.
 */
data class WalletConfig(
    val anonymousStateConfig: AnonymousStateConfig = AnonymousStateConfig(),
    val bottomSegmentConfig: BottomSegmentStaticImage = BottomSegmentStaticImage.None,
    val card: WalletCardConfig = WalletCardConfig(),
    val enabledBottomNavigationEntries: List<WalletBottomNavigationEntry> = WalletBottomNavigationEntry.entries,
    val initialEntryIndex: Int = 0,
)

class WalletConfigBuilder {
    var anonymousStateConfig = AnonymousStateConfig()
    var bottomSegmentConfig: BottomSegmentStaticImage = BottomSegmentStaticImage.None
    var card = WalletCardConfig()
    var enabledBottomNavigationEntries = WalletBottomNavigationEntry.entries
    var initialEntryIndex = 0

    fun build() = WalletConfig(
        anonymousStateConfig, bottomSegmentConfig, card, enabledBottomNavigationEntries, initialEntryIndex,
    )
}

/**
 * Groups the coupons, rebates and wallet settings. To change one nested value, copy it inside its
 * parent and keep the rest, e.g. copy(coupons = coupons.copy(redeemCouponEnabled = true)).
 */
data class LoyaltyConfiguration(
    val coupons: CouponsConfiguration = CouponsConfiguration(),
    val rebates: RebatesConfiguration = RebatesConfiguration(),
    val wallet: WalletConfig = WalletConfig(),
) {
    companion object {
        fun default() = LoyaltyConfiguration()
    }
}

class LoyaltyConfigurationBuilder {
    var coupons = CouponsConfiguration()
    var rebates = RebatesConfiguration()
    var wallet = WalletConfig()

    fun build() = LoyaltyConfiguration(coupons, rebates, wallet)
}

enum class NavTileType { Deals, WeeklyAd, ShoppingList, StoreLocator, Rewards }

data class NavTilesMenuConfiguration(val navTiles: List<NavTileType> = emptyList()) {
    companion object {
        fun default() = NavTilesMenuConfiguration()
    }
}

/**
 * All three flags default to true, and each can be turned off independently of the others.
 */
data class FlagIconConfiguration(
    val brandNameViewEnabled: Boolean = true,
    val savingsTextViewEnabled: Boolean = true,
    val saleTextViewEnabled: Boolean = true,
)

class FlagIconConfigurationBuilder {
    var brandNameViewEnabled = true
    var savingsTextViewEnabled = true
    var saleTextViewEnabled = true

    fun build() = FlagIconConfiguration(brandNameViewEnabled, savingsTextViewEnabled, saleTextViewEnabled)
}

data class ProductsConfiguration(
    val flagIconConfiguration: FlagIconConfiguration = FlagIconConfiguration(),
    val isStoreLocatorEnabled: Boolean = false,
    val isShoppingListEnabled: Boolean = false,
    val averageRatingEnabled: Boolean = false,
) {
    companion object {
        fun default() = ProductsConfiguration()
    }
}

class ProductsConfigurationBuilder {
    var flagIconConfiguration = FlagIconConfiguration()
    var isStoreLocatorEnabled = false
    var isShoppingListEnabled = false
    var averageRatingEnabled = false

    fun build() = ProductsConfiguration(
        flagIconConfiguration, isStoreLocatorEnabled, isShoppingListEnabled, averageRatingEnabled,
    )
}

data class AppsFlyerTordaTecConfiguration(val oneLinkHost: String)

/**
 * By default there is no AppsFlyer section and both host lists are empty. TordaTec.parse does not
 * read these lists; it matches on the path alone.
 */
data class TordaTecConfiguration(
    val appsFlyerTordaTecConfiguration: AppsFlyerTordaTecConfiguration? = null,
    val universalLinkingHosts: List<String> = emptyList(),
    val swiftlyDomainAllowList: List<String> = emptyList(),
) {
    companion object {
        fun default() = TordaTecConfiguration()
    }
}

class TordaTecConfigurationBuilder {
    var appsFlyerTordaTecConfiguration: AppsFlyerTordaTecConfiguration? = null
    var universalLinkingHosts: List<String> = emptyList()
    var swiftlyDomainAllowList: List<String> = emptyList()

    fun build() = TordaTecConfiguration(appsFlyerTordaTecConfiguration, universalLinkingHosts, swiftlyDomainAllowList)
}

enum class SupportedSearchType { Coupons, Products }

/**
 * Both Coupons and Products search are listed unless a tenant narrows the list.
 */
data class SearchConfiguration(val supportSearchTypes: List<SupportedSearchType> = SupportedSearchType.entries)

data class ShoppingListConfiguration(
    val isAnimationsEnabled: Boolean = false,
    val isProductImageEnabled: Boolean = false,
) {
    companion object {
        fun default() = ShoppingListConfiguration()
    }
}

class ShoppingListConfigurationBuilder {
    var isAnimationsEnabled = false
    var isProductImageEnabled = false

    fun build() = ShoppingListConfiguration(isAnimationsEnabled, isProductImageEnabled)
}

/**
 * The defaults centre the map on latitude and longitude 0.0 at zoom 10, with autocomplete on from
 * the third typed character.
 */
data class StoreLocatorConfiguration(
    /** Whether a store must be chosen before sign-in (the first store selection can then skip sign-in). */
    val requiredBeforeSignIn: Boolean = false,
    val defaultLatitude: Double = 0.0,
    val defaultLongitude: Double = 0.0,
    val initialZoom: Int = 10,
    /** Whether the store search suggests places while the shopper types. */
    val storeAutoCompleteEnabled: Boolean = true,
    /** How many characters must be typed before places are suggested. */
    val storeAutoCompleteMinimumCharacter: Int = 3,
) {
    companion object {
        fun default() = StoreLocatorConfiguration()
    }
}

class StoreLocatorConfigurationBuilder {
    var defaultLatitude = 0.0
    var defaultLongitude = 0.0
    var initialZoom = 10

    /**
     * Only the map position and zoom can be set here. requiredBeforeSignIn and the autocomplete
     * fields take the constructor's defaults (false, true and 3), and the named arguments keep
     * this call independent of field order.
     */
    fun build() = StoreLocatorConfiguration(defaultLatitude = defaultLatitude, defaultLongitude = defaultLongitude, initialZoom = initialZoom)
}

/**
 * The only section here with no default, so deeplinks must always be supplied.
 */
data class DeeplinkConfiguration(val deeplinks: List<String>)

/**
 * These sections carry no settings. As plain classes they use identity equality, so two instances
 * never compare equal, and neither do AppConfiguration values that hold different instances.
 */
class ScanConfiguration

class HomePageConfiguration

class TaxonomyConfiguration

class DesignStyleConfiguration

/** The ways-to-shop selector (off unless a tenant turns it on); [storeLocatorUpdatesEnabled] shows the fuller store details (address, departments, languages, payments). */
data class PrireTixConfiguration(val prireTixEnabled: Boolean = false, val storeLocatorUpdatesEnabled: Boolean = true)

class AdsConfiguration

class AppTuningConfiguration

class NavigationConfiguration

class OrderConfiguration {
    companion object {
        fun default() = OrderConfiguration()
    }
}

class AppRatingConfiguration {
    companion object {
        fun default() = AppRatingConfiguration()
    }
}

data class WaysToShopConfig(val name: String)

/** Online ordering and its ways to shop: off unless a tenant turns it on. */
data class EcommConfiguration(val isEcommerceEnabled: Boolean = false, val waysToShop: List<WaysToShopConfig> = emptyList()) {
    companion object {
        fun default() = EcommConfiguration()
    }
}

class TelemetryConfiguration {
    companion object {
        fun default() = TelemetryConfiguration()
    }
}
