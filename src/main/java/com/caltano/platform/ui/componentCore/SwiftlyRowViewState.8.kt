package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyRowViewState: ViewState {

    abstract val id: String
    abstract val labelText: String
    abstract val icon: SemanticIcon?
    abstract val iconTint: SemanticColor
    abstract val showDivider: Boolean
    /**
     * Part of equals, and lambdas compare by identity, so otherwise identical rows with separate
     * lambdas are not equal.
     */
    abstract val tapAction: (String) -> Unit

    abstract fun copyTapAction(tapAction: (String) -> Unit): SwiftlyRowViewState

    @Serializable
    data class TintedTexts(
        override val id: String = "",
        override val showDivider: Boolean = false,
        override val tapAction: (String) -> Unit = {},
        private val leadingText: SemanticText,
        private val leadingTextColor: SemanticColor = SemanticColor.LayoutOnSurface,
        private val trailingText: SemanticText? = null,
        private val trailingTextColor: SemanticColor = SemanticColor.LayoutOnSurface,
    ) : SwiftlyRowViewState() {

        // A new view state with a fresh id is built on every access.
        val leadingTextViewState: SwiftlyTextViewState
            get() = SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                text = leadingText,
                typography = SemanticTypography.BodyRegular,
                color = leadingTextColor,
                false,
            )

        // Null when trailingText is null. Like the leading state, each read builds a new id, so
        // two reads are never equal.
        val trailingTextViewState: SwiftlyTextViewState?
            get() = trailingText?.let { text ->
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    text = text,
                    typography = SemanticTypography.BodyRegular,
                    color = trailingTextColor,
                    false,
                )
            }

        // Declared in the body, not the constructor, so equals, hashCode, toString and copy ignore
        // it. No shown code ever sets it.
        override var icon: SemanticIcon? = null
            private set
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurface
        override val labelText: String = ""

        // Returns a TintedTexts with only tapAction replaced. The body properties icon, iconTint
        // and labelText are not carried over; they start again at their declared values.
        override fun copyTapAction(tapAction: (String) -> Unit): TintedTexts = copy(tapAction = tapAction)
    }
}
