/*
 * The inbox repository reads messages from the remote source and turns every thrown exception into
 * an Outcome error, so callers never see the exception itself.
 */
package com.caltano.platform.feature.inbox.repository

import com.caltano.platform.feature.inbox.data.source.InboxMessagesRemoteDataSource
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItem
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

/** The shopper's inbox: its messages, newest first, and what the shopper does with one. */
class DefaultInboxRepository(private val dataSource: InboxMessagesRemoteDataSource) {
    suspend fun getMessages(): Outcome<List<SwiftlyMessageItem>> = outcome {
        // Messages with equal creation dates keep the source's order, as the sort is stable.
        dataSource.getMessages().sortedByDescending { it.creationDate.value }
    }

    suspend fun getMessage(messageId: String): Outcome<SwiftlyMessageItem> = outcome {
        // The lambda is inlined, so this return leaves getMessage itself: a missing id yields
        // NotFound rather than a Success.
        dataSource.getMessages().firstOrNull { it.id == messageId } ?: return Outcome.Error(Error.NotFound)
    }

    suspend fun markRead(messageId: String): Outcome<Unit> = outcome { dataSource.markRead(messageId) }

    suspend fun delete(messageId: String): Outcome<Unit> = outcome { dataSource.delete(messageId) }

    private inline fun <T> outcome(block: () -> T): Outcome<T> =
        try {
            Outcome.Success(block())
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }
}
