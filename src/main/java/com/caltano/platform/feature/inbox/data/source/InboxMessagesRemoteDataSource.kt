/*
 * Defines what the inbox reads from a messaging service. One implementation forwards to any
 * MessageInboxSdk, and another has no messages.
 */
package com.caltano.platform.feature.inbox.data.source

import com.caltano.platform.feature.inbox.external.MessageInboxSdk
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItem

/** The inbox messages of the configured messaging service. */
interface InboxMessagesRemoteDataSource {
    suspend fun getMessages(): List<SwiftlyMessageItem>

    suspend fun markRead(messageId: String)

    suspend fun delete(messageId: String)
}

/** A messaging service's inbox, through its SDK. */
open class MessageInboxSdkRemoteDataSource(private val sdk: MessageInboxSdk) : InboxMessagesRemoteDataSource {
    /**
     * Unwraps the SDK's SwiftlyMessages to its list, while read and delete go to the SDK
     * unchanged.
     */
    override suspend fun getMessages() = sdk.getMessages().messages

    override suspend fun markRead(messageId: String) = sdk.markRead(messageId)

    override suspend fun delete(messageId: String) = sdk.delete(messageId)
}

/** No messaging service: no messages. */
class NoOpInboxMessagesRemoteDataSource : InboxMessagesRemoteDataSource {
    /**
     * Always empty; read and delete do nothing.
     */
    override suspend fun getMessages() = emptyList<SwiftlyMessageItem>()

    override suspend fun markRead(messageId: String) = Unit

    override suspend fun delete(messageId: String) = Unit
}
