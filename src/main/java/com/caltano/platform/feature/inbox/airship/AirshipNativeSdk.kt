/*
 * Adapts Airship's message center inbox to the app's MessageInboxSdk. Messages are read from the
 * inbox and mapped to SwiftlyMessageItem, and markRead and delete each act on one message id.
 */
package com.caltano.platform.feature.inbox.airship

import com.caltano.platform.feature.inbox.data.source.MessageInboxSdkRemoteDataSource
import com.caltano.platform.feature.inbox.external.MessageInboxSdk
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItem
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItemContent
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItemType
import com.caltano.platform.feature.inbox.models.SwiftlyMessages
import com.caltano.platform.feature.inbox.models.TimeEpochSeconds
import com.urbanairship.messagecenter.Inbox

/** Airship, the messaging service of the app's configuration. */
interface AirshipNativeSdk : MessageInboxSdk

/** Airship's message center inbox as the app's inbox. */
class AndroidAirshipNativeSdk(private val inbox: Inbox) : AirshipNativeSdk {
    override suspend fun getMessages() = SwiftlyMessages(
        inbox.messages.map {
            // The sent time in milliseconds becomes fractional seconds, so 1500 ms gives 1.5.
            // Every message is typed HTML, and its body becomes the full content.
            SwiftlyMessageItem(
                id = it.id,
                isRead = it.isRead,
                creationDate = TimeEpochSeconds(it.sentDateMillis / 1000.0),
                content = SwiftlyMessageItemContent(it.title, it.preview, it.body),
                type = SwiftlyMessageItemType.HTML,
            )
        },
    )

    override suspend fun markRead(messageId: String) = inbox.markMessagesRead(setOf(messageId))

    override suspend fun delete(messageId: String) = inbox.deleteMessages(setOf(messageId))
}

/**
 * Reads Airship through the shared SDK-backed data source and adds nothing of its own.
 */
class AirshipInboxMessagesRemoteDataSource(sdk: MessageInboxSdk) : MessageInboxSdkRemoteDataSource(sdk)
