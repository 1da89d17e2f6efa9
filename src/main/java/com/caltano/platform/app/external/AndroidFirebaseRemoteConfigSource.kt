/*
 * Keeps the dispatcher it is given and records the fetch interval passed to start. A null interval
 * means start has not been called yet.
 */
package com.caltano.platform.app.external

import kotlinx.coroutines.CoroutineDispatcher

/** Remote config from Firebase, fetched at most once per interval once started. */
class AndroidFirebaseRemoteConfigSource(val dispatcher: CoroutineDispatcher) {
    var minimumFetchIntervalSeconds: Long? = null
        private set

    /**
     * Calling start again replaces the interval that was recorded before.
     */
    fun start(minimumFetchIntervalSeconds: Long) {
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds
    }
}
