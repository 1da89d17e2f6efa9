package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyRowViewState : ViewState {

    abstract val id: String
    /**
     * Nullable here so a subtype may have no handler; WithArrowTextAndSubtitle narrows it to
     * non-null.
     */
    abstract val tapAction: ((String) -> Unit)?

    abstract fun copyTapAction(tapAction: (String) -> Unit): SwiftlyRowViewState

    abstract val labelText: String
    abstract val icon: SemanticIcon?
    abstract val iconTint: SemanticColor?
    abstract val showDivider: Boolean

    /**
     * Narrows iconTint to non-null, defaulting to LayoutOnSurfaceSecondary.
     */
    @Serializable
    data class WithArrowTextAndSubtitle(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        val subtitleText: String? = null,
        val subtitleColor: SemanticColor? = SemanticColor.AdditionalFail,
        val trailingText: String? = null,
        val rowArrowIcon: SwiftlyRowArrowIcon = SwiftlyRowArrowIcon.Right,
        override val showDivider: Boolean,
        override val tapAction: (String) -> Unit,
    ) : SwiftlyRowViewState() {

        // Derived from rowArrowIcon; serialized but not part of equals/hashCode/toString.
        val semanticRowArrowIcon: SemanticIcon = toSemanticIcon(rowArrowIcon)

        /**
         * Replaces only the tap handler and keeps every other field; the constructor recomputes
         * semanticRowArrowIcon from the unchanged rowArrowIcon.
         */
        override fun copyTapAction(tapAction: (String) -> Unit): WithArrowTextAndSubtitle {
            return copy(tapAction = tapAction)
        }
    }
}
