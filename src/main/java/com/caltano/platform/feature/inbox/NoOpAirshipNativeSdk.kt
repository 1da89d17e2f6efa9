/*
 * An inbox SDK with nothing behind it: getMessages always returns an empty list, and markRead and
 * delete do nothing.
 */
package com.caltano.platform.feature.inbox

import com.caltano.platform.feature.inbox.airship.AirshipNativeSdk
import com.caltano.platform.feature.inbox.models.SwiftlyMessages

/** Airship when it is not configured: an empty inbox. */
class NoOpAirshipNativeSdk : AirshipNativeSdk {
    override suspend fun getMessages() = SwiftlyMessages(emptyList())

    override suspend fun markRead(messageId: String) = Unit

    override suspend fun delete(messageId: String) = Unit
}
