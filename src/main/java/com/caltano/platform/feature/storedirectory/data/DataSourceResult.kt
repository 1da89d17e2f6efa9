/*
 * Location lookups return this, and the current-location repository maps it to an Outcome.
 */
package com.caltano.platform.feature.storedirectory.data

/** One answer of a platform data source: a value, or the exception it failed with. */
sealed class DataSourceResult<out T> {
    data class Success<out T>(val value: T) : DataSourceResult<T>()

    data class Error<out T>(val exception: Exception) : DataSourceResult<T>()
}
