/*
 * Models alerts shown inside content as a serializable sealed hierarchy of four variants, which
 * differ in text colour and icon defaults. Each variant takes SemanticText for its title and
 * optional subtitle. It derives the deprecated String title and subtitle from these through
 * rawValue, and builds a SwiftlyTextViewState for each text in TitleMedium or SubtitleRegular
 * typography. A null subtitle text yields a null subtitle and no subtitle view state. Secondary
 * constructors accept plain strings and wrap them in SemanticText.Raw before delegating to the
 * primary constructor.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.rawValue
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
sealed class InContentAlertViewState : SwiftlyAlertViewState() {

    /**
     * Kept for callers that still read strings; every variant computes it from titleSemanticText,
     * so it is never set directly.
     */
    @Deprecated("Use titleSemanticText")
    abstract val title: String
    @Deprecated("Use subtitleSemanticText")
    abstract val subtitle: String?
    abstract val titleSemanticText: SemanticText
    /**
     * Optional: when it is null, subtitle and subtitleTextViewState are null in every variant.
     */
    abstract val subtitleSemanticText: SemanticText?
    abstract val icon: SemanticIcon

    /**
     * Unlike Error and Success, the icon has no default and must always be passed.
     */
    data class Neutral(
        override val id: String = "",
        override val titleSemanticText: SemanticText,
        override val subtitleSemanticText: SemanticText? = null,
        override val icon: SemanticIcon
    ) : InContentAlertViewState() {

        /**
         * If rawValue yields null for the text, the title falls back to an empty string rather
         * than null.
         */
        override val title: String = rawValue(titleSemanticText) ?: ""

        override val subtitle: String? = subtitleSemanticText?.let { rawValue(it) }

        /**
         * These body properties sit outside the data class primary constructor, so equals,
         * hashCode and copy ignore them. Each instance, copies included, gets a fresh random id,
         * so two equal alerts hold text view states with different ids.
         */
        override val titleTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            text = titleSemanticText,
            typography = SemanticTypography.TitleMedium,
            color = SemanticColor.AccentsOnNeutralSurface
        )

        /**
         * Null when there is no subtitle text, so no subtitle view is built.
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
         * A null subtitle stays null instead of becoming empty raw text.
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

        /**
         * Built the same way as in Neutral, but in the fail-surface colour for both texts.
         */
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

    /** Something went right: a title, an optional subtitle and an icon, on the success colours. */
    data class Success(
        override val id: String = "",
        override val titleSemanticText: SemanticText,
        override val subtitleSemanticText: SemanticText? = null,
        override val icon: SemanticIcon = SemanticIcon.Check
    ) : InContentAlertViewState() {
        override val title: String = rawValue(titleSemanticText) ?: ""
        override val subtitle: String? = subtitleSemanticText?.let { rawValue(it) }
        /**
         * alertText builds the same view state that the other variants spell out inline, here in
         * the success-surface colour.
         */
        override val titleTextViewState = alertText(titleSemanticText, SemanticTypography.TitleMedium, SemanticColor.AdditionalOnSuccessSurface)
        override val subtitleTextViewState = subtitleSemanticText?.let { alertText(it, SemanticTypography.SubtitleRegular, SemanticColor.AdditionalOnSuccessSurface) }

        /** The older form: one text, the title. */
        @Deprecated("Deprecated contructor argument has been removed in place of SemanticText")
        constructor(id: String = "", title: String?, icon: SemanticIcon) : this(id, SemanticText.Raw(title ?: ""), null, icon)
    }

    /** A notice that takes no action: a title, an optional subtitle and an icon, on the neutral colours. */
    data class NotInteractive(
        override val id: String = "",
        override val titleSemanticText: SemanticText,
        override val subtitleSemanticText: SemanticText? = null,
        override val icon: SemanticIcon
    ) : InContentAlertViewState() {
        override val title: String = rawValue(titleSemanticText) ?: ""
        override val subtitle: String? = subtitleSemanticText?.let { rawValue(it) }
        /**
         * Same typography and neutral-surface colour as Neutral.
         */
        override val titleTextViewState = alertText(titleSemanticText, SemanticTypography.TitleMedium, SemanticColor.AccentsOnNeutralSurface)
        override val subtitleTextViewState = subtitleSemanticText?.let { alertText(it, SemanticTypography.SubtitleRegular, SemanticColor.AccentsOnNeutralSurface) }

        /** The older form: one text, the title. */
        @Deprecated("Deprecated contructor argument has been removed in place of SemanticText")
        constructor(id: String = "", title: String?, icon: SemanticIcon) : this(id, SemanticText.Raw(title ?: ""), null, icon)
    }
}

/** An alert's text in its typography and colour, under an id of its own. */
private fun alertText(text: SemanticText, typography: SemanticTypography, color: SemanticColor) =
    SwiftlyTextViewState(id = UUID.randomUUID().toString(), text = text, typography = typography, color = color)
