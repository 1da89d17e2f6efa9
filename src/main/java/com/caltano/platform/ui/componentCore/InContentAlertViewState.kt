package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.rawValue
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * The deprecated String fields are not stored. Each subtype derives them from the SemanticText
 * values.
 */
@Serializable
sealed class InContentAlertViewState : SwiftlyAlertViewState() {

    @Deprecated("Use titleSemanticText")
    abstract val title: String
    @Deprecated("Use subtitleSemanticText")
    abstract val subtitle: String?
    abstract val titleSemanticText: SemanticText
    abstract val subtitleSemanticText: SemanticText?
    abstract val icon: SemanticIcon

    data class Neutral(
        override val id: String = "",
        override val titleSemanticText: SemanticText,
        override val subtitleSemanticText: SemanticText? = null,
        override val icon: SemanticIcon
    ) : InContentAlertViewState() {

        /**
         * Falls back to an empty string when rawValue yields null.
         */
        override val title: String = rawValue(titleSemanticText) ?: ""

        /**
         * A null subtitle stays null and is never turned into an empty string.
         */
        override val subtitle: String? = subtitleSemanticText?.let { rawValue(it) }

        /**
         * A body property with a fresh UUID, so equals and hashCode ignore it. copy() also builds
         * it again with a new id.
         */
        override val titleTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            text = titleSemanticText,
            typography = SemanticTypography.TitleMedium,
            color = SemanticColor.AccentsOnNeutralSurface
        )

        /**
         * Present only when a subtitle is given.
         */
        override val subtitleTextViewState: SwiftlyTextViewState? = subtitleSemanticText?.let {
            SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                text = it,
                typography = SemanticTypography.SubtitleRegular,
                color = SemanticColor.AccentsOnNeutralSurface
            )
        }

        /**
         * Wraps the plain strings in SemanticText.Raw, so old call sites build the same state as
         * the primary constructor.
         */
        @Deprecated("Deprecated contructor argument has been removed in place of SemanticText")
        constructor(
            id: String = "",
            title: String,
            subtitle: String? = null,
            icon: SemanticIcon
        ) : this(
            id = id,
            titleSemanticText = SemanticText.Raw(title),
            subtitleSemanticText = subtitle?.let { SemanticText.Raw(it) },
            icon = icon
        )
    }

    /** A failure: a title, an optional description and an icon, on the fail colours. */
    data class Error(
        override val id: String = "",
        override val titleSemanticText: SemanticText,
        override val subtitleSemanticText: SemanticText? = null,
        override val icon: SemanticIcon = SemanticIcon.Error
    ) : InContentAlertViewState() {

        override val title: String = rawValue(titleSemanticText) ?: ""

        override val subtitle: String? = subtitleSemanticText?.let { rawValue(it) }

        override val titleTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            text = titleSemanticText,
            typography = SemanticTypography.TitleMedium,
            color = SemanticColor.AdditionalOnFailSurface
        )

        override val subtitleTextViewState: SwiftlyTextViewState? = subtitleSemanticText?.let {
            SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                text = it,
                typography = SemanticTypography.SubtitleRegular,
                color = SemanticColor.AdditionalOnFailSurface
            )
        }

        /** Builds the alert from plain strings, each wrapped in SemanticText.Raw. */
        constructor(
            id: String = "",
            title: String,
            description: String? = null,
            icon: SemanticIcon = SemanticIcon.Error
        ) : this(
            id = id,
            titleSemanticText = SemanticText.Raw(title),
            subtitleSemanticText = description?.let { SemanticText.Raw(it) },
            icon = icon
        )
    }
}
