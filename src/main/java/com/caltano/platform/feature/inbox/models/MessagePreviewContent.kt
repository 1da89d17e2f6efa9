package com.caltano.platform.feature.inbox.models

/** Preview content of an inbox message. */
public sealed class MessagePreviewContent {

    /** Content only, with no title. */
    public data class Content(
        /** The body text. */
        val content: String
    ) : MessagePreviewContent()

    /** Title only. */
    public data class Title(
        /** The title text. */
        val title: String
    ) : MessagePreviewContent()

    /** A title followed by a content preview. */
    public data class TitleWithContent(
        /** The title of the message. */
        val title: String,
        /** The content preview. */
        val content: String
    ) : MessagePreviewContent()
}
