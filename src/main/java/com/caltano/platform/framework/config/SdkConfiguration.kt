/*
 * Describes which third-party SDKs are on and their credentials. SdkConfigurationBuilder builds it
 * and picks the messaging backend by whether Airship is configured. Checks such as
 * isWeltatixEnabled combine this section with the package section.
 */
package com.caltano.platform.framework.config

/** The third-party SDKs a tenant turns on; a null config leaves that SDK off. */
data class SdkConfiguration(
    val airshipConfig: AirshipSdkConfig? = null,
    val appsFlyerConfig: AppsFlyerConfig? = null,
    val newRelicConfig: NewRelicSdkConfig? = null,
    val embraceConfig: EmbraceSdkConfig? = null,
    val amplitudeConfig: AmplitudeSdkConfig? = null,
    val brimeLioConfig: BrimeLioSdkConfig? = null,
    val privivanSdkConfig: PrivivanSdkConfig? = null,
    val weltatixAppIds: List<String> = emptyList(),
    val messagingBackend: MessagingBackend = MessagingBackend.None,
) {
    /** Weltatix runs only in the apps listed for it. */
    fun isWeltatixEnabled(packageConfiguration: PackageConfiguration): Boolean =
        packageConfiguration.appId in weltatixAppIds

    companion object {
        fun default() = SdkConfiguration()
    }
}

/**
 * Covers only four SDKs. Amplitude, BrimeLio, Privivan and Weltatix keep their defaults (null or
 * empty) in a built configuration.
 */
class SdkConfigurationBuilder {
    var airship: AirshipSdkConfig? = null
    var appsFlyer: AppsFlyerConfig? = null
    var newRelic: NewRelicSdkConfig? = null
    var embrace: EmbraceSdkConfig? = null

    /** The inbox and push come from Airship when it is configured. */
    fun build() = SdkConfiguration(
        messagingBackend = if (airship != null) MessagingBackend.Airship else MessagingBackend.None,
        airshipConfig = airship,
        appsFlyerConfig = appsFlyer,
        newRelicConfig = newRelic,
        embraceConfig = embrace,
    )
}

/** The service the inbox messages and pushes come from. */
enum class MessagingBackend { Airship, Bloomreach, OneSignal, None }

/**
 * Both key and secret are required. A non-null airship slot in the builder is what selects the
 * Airship messaging backend.
 */
data class AirshipSdkConfig(val appKey: String, val appSecret: String)

data class AppsFlyerConfig(val devKey: String)

/**
 * isEnabled defaults to true, so supplying a config turns the SDK on unless isEnabled is set to
 * false.
 */
data class NewRelicSdkConfig(val applicationToken: String, val isEnabled: Boolean = true)

data class EmbraceSdkConfig(val appId: String, val isEnabled: Boolean = true)

data class AmplitudeSdkConfig(val apiKey: String, val enabled: Boolean = true)

/** BrimeLio's settings; no tenant sets them, and no member is read. */
class BrimeLioSdkConfig

/**
 * Every flag is required and none has a default, so a tenant using this SDK must state each
 * caching and video-control setting.
 */
data class PrivivanSdkConfig(
    val preCacheContent: Boolean,
    val preCacheMraidSupports: Boolean,
    val showVideoClickThroughControl: Boolean,
    val showVideoTopBar: Boolean,
    val showVideoAdText: Boolean,
    val showVideoVolumeControl: Boolean,
    val showVideoSkipButton: Boolean,
    val showVideoFullScreenButton: Boolean,
)

/** The ad server's member id for each seat. */
enum class PrivivanSdkSeatId(val memberId: Int) { DEV(1), PROD(2) }
