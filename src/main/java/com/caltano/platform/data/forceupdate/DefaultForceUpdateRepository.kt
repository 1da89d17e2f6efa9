/*
 * Reads the minimum and recommended app versions from remote config and hides a recommended
 * version the shopper has skipped. The skip is kept only in memory, so it lasts only as long as
 * the local data source object.
 */
package com.caltano.platform.data.forceupdate

import com.caltano.platform.framework.config.RemoteConfigSource

/** The versions the retailer asks for: the lowest that may run, and the one it recommends. */
class DefaultForceUpdateRemoteDataSource(private val remoteConfigSource: RemoteConfigSource) {
    suspend fun getMinimumVersion() = remoteConfigSource.getString(MINIMUM_VERSION_KEY)

    suspend fun getRecommendedVersion() = remoteConfigSource.getString(RECOMMENDED_VERSION_KEY)

    companion object {
        const val MINIMUM_VERSION_KEY = "force_update_minimum_version"
        const val RECOMMENDED_VERSION_KEY = "force_update_recommended_version"
    }
}

/** The recommended version the shopper skipped, while the app runs. */
class ForceUpdateLocalDataSource {
    var skippedVersion: String? = null
}

class DefaultForceUpdateRepository(
    private val remoteDataSource: DefaultForceUpdateRemoteDataSource,
    private val localDataSource: ForceUpdateLocalDataSource,
) {
    suspend fun getMinimumVersion() = remoteDataSource.getMinimumVersion()

    /**
     * Example: with 5.2 skipped, a recommended 5.2 gives null while 5.3 is returned; a null remote
     * value stays null.
     */
    suspend fun getRecommendedVersion() = remoteDataSource.getRecommendedVersion()?.takeIf { it != localDataSource.skippedVersion }

    fun skip(version: String) {
        // Overwrites any earlier skip, so only the latest skipped version is hidden.
        localDataSource.skippedVersion = version
    }
}
