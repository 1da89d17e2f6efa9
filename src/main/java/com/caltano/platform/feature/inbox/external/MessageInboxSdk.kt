/*
 * The contract each messaging service's adapter meets; the SDK-backed data source calls only these
 * three methods.
 */
package com.caltano.platform.feature.inbox.external

import com.caltano.platform.feature.inbox.models.SwiftlyMessages

/** A messaging service's inbox: the messages delivered to this device, and their read and deleted state. */
interface MessageInboxSdk {
    suspend fun getMessages(): SwiftlyMessages

    suspend fun markRead(messageId: String)

    suspend fun delete(messageId: String)
}
