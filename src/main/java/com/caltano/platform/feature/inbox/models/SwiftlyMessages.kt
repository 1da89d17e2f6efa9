/*
 * Inbox message types: SwiftlyMessageItem as a service delivers it inside SwiftlyMessages, and
 * MessagePreview as the list shows it.
 */
package com.caltano.platform.feature.inbox.models

/** A moment as seconds since the epoch. */
data class TimeEpochSeconds(val value: Double)

enum class SwiftlyMessageItemType { HTML }

/**
 * fullContent is what the details screen loads as raw HTML.
 */
data class SwiftlyMessageItemContent(val title: String, val previewText: String, val fullContent: String)

/** An inbox message as the messaging service delivers it. */
data class SwiftlyMessageItem(
    val id: String,
    val isRead: Boolean,
    val creationDate: TimeEpochSeconds,
    val content: SwiftlyMessageItemContent,
    val type: SwiftlyMessageItemType,
)

data class SwiftlyMessages(val messages: List<SwiftlyMessageItem>)

/** A message as the inbox list shows it. */
data class MessagePreview(val id: String, val content: MessagePreviewContent, val isRead: Boolean, val date: String)
