/*
 * Decides whether the running app must or should be updated by comparing its version with the
 * repository's minimum and recommended versions. The minimum is checked first, so a version below
 * both is Required and the recommended version is never read. A background check runs the same
 * decision and hands any result to a callback.
 */
package com.caltano.platform.domain.forceupdate

import com.caltano.platform.data.forceupdate.DefaultForceUpdateRepository
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdateType
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.appInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Whether this version of the app must, or should, be updated first. */
class DefaultForceUpdateInteractor(
    private val repository: DefaultForceUpdateRepository,
    private val appConfigurationProvider: AppConfigurationProvider,
) {
    /** The update this version needs: Required below the minimum, else Recommended below the recommended one. */
    suspend fun getForceUpdate(): ForceUpdate? {
        val current = appConfigurationProvider.appInfo.appVersion
        // Returns early once the minimum applies. For example, 5.2 with a minimum of 5.3 gives
        // Required.
        repository.getMinimumVersion()?.takeIf { isOlder(current, it) }?.let { return ForceUpdate(it, ForceUpdateType.Required) }
        return repository.getRecommendedVersion()?.takeIf { isOlder(current, it) }?.let { ForceUpdate(it, ForceUpdateType.Recommended) }
    }

    /** Where an update found by [checkInBackground] is shown. */
    var onUpdateNeeded: ((ForceUpdate) -> Unit)? = null

    /** Looks for an update while the app goes on; one found goes to [onUpdateNeeded] on the main thread. */
    fun checkInBackground() {
        // A new scope is made for each call and is not cancelled here. onUpdateNeeded is read only
        // when the result arrives, so a callback set in the meantime still receives it.
        CoroutineScope(Dispatchers.Main).launch { getForceUpdate()?.let { onUpdateNeeded?.invoke(it) } }
    }

    /** A recommended update skipped is not asked for again while the app runs. */
    fun skip(forceUpdate: ForceUpdate) = repository.skip(forceUpdate.version)

    /** Compares dotted versions number by number: 5.6.0 is older than 5.10. */
    private fun isOlder(version: String, other: String): Boolean {
        // A part that is not a number counts as 0, so "5.x" reads as 5.0.
        val a = version.split('.').map { it.toIntOrNull() ?: 0 }
        val b = other.split('.').map { it.toIntOrNull() ?: 0 }
        // A missing part counts as 0, so 5.6 and 5.6.0 are equal and neither is older.
        for (i in 0 until maxOf(a.size, b.size)) {
            val difference = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            // The first part that differs decides. For 5.9.3 against 5.9.10 the third parts give 3
            // − 10 < 0, so 5.9.3 is older.
            if (difference != 0) return difference < 0
        }
        return false
    }
}
