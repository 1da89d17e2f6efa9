/*
 * Defines the analytics events as plain values and a reporter that writes each event to the debug
 * log. The data classes print their fields, so a logged search or store choice shows its query,
 * type, filter, count or store id.
 */
package com.caltano.platform.framework.log

/** Something the app reports to its analytics. */
interface SwiftlyEvent

/** A shopper skipped signing in. */
sealed interface AuthSkip : SwiftlyEvent {
    object Skipped : AuthSkip
}

/** A store search was made, by what and how. */
data class StoreDirectorySearchAttempt(val query: String, val searchType: String, val filter: String?) : SwiftlyEvent

/** A store search found [resultCount] stores. */
data class StoreDirectorySearchResult(
    val resultCount: Int,
    val userLocation: String?,
    val searchType: String,
    val filter: String?,
) : SwiftlyEvent

/** A shopper set their store. */
data class StoreDirectorySetDefault(val storeId: String?) : SwiftlyEvent

/** The location-settings prompt was shown. */
object LocationSettingsPopupView : SwiftlyEvent

/** Reports analytics events; they are logged, as no analytics SDK is bound in the build. */
class SwiftlyAnalytics(private val logger: DefaultSwiftlyLogger) {
    /**
     * The event's toString goes into the message, so data classes log their fields while plain
     * objects log their class name and hash.
     */
    fun logEvent(event: SwiftlyEvent) = logger.d("Analytics event $event")
}
