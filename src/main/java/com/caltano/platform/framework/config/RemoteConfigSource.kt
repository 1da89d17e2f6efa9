/*
 * Abstracts a suspending, keyed lookup of remotely set string values.
 */
package com.caltano.platform.framework.config

/** Values the retailer sets remotely, by key; null for a key it has not set. */
interface RemoteConfigSource {
    suspend fun getString(key: String): String?
}
