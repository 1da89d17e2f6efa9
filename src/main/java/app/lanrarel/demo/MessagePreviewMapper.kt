/*
 * Maps inbox messages to domain previews. A message is dropped when its content, timestamp or read
 * flag is missing, and a warning is logged for each dropped message.
 */
package app.lanrarel.demo

import com.caltano.platform.feature.inbox.models.MessagePreview
import com.caltano.platform.feature.inbox.models.MessagePreviewContent
import com.caltano.platform.feature.inbox.models.SwiftlyMessages
import com.caltano.platform.util.logger
import kotlinx.datetime.Instant

val ignoreInboxAction: (String) -> Unit = {}

internal fun SwiftlyMessages.toDomain(): List<MessagePreview> =
    items.mapNotNull {
        val title = it.content.title
        val content = it.content.body
        // With both title and body the result is TitleWithContent, with only one of them it is
        // Title or Content, and with neither it is null, which later drops the message.
        val previewContent = when {
            title != null && content != null -> MessagePreviewContent.TitleWithContent(title, content)
            title != null -> MessagePreviewContent.Title(title)
            content != null -> MessagePreviewContent.Content(content)
            else -> null
        }
        val timestamp = it.timestamp
        val isRead = it.isRead

        (if (previewContent == null || timestamp == null || isRead == null) {
            null
        } else {
            MessagePreview(
                id = it.id,
                content = previewContent,
                timestamp = Instant.fromEpochSeconds(timestamp.value.toLong()),
                isRead = isRead,
            )
        }).also { messagePreview ->
            if (messagePreview == null) {
                logger.w { "Inbox message with id: ${it.id} couldn't be mapped to domain because one of the required parameters was null" }
            }
        }
    }
