/*
 * Flattens the package and platform sections into one AppInfo value. The extension builds a new
 * one on each read, so it always reflects the provider's current configuration.
 */
package com.caltano.platform.framework.config

data class AppInfo(
    val applicationName: String,
    val appId: String,
    val appVersion: String,
    val versionCode: Int,
    val platform: Platform,
    val platformVersion: String,
)

val AppConfigurationProvider.appInfo: AppInfo
    get() = AppInfo(
        packageConfiguration.applicationName,
        packageConfiguration.appId,
        packageConfiguration.appVersion,
        packageConfiguration.versionCode,
        platformConfiguration.platform,
        platformConfiguration.platformVersion,
    )
