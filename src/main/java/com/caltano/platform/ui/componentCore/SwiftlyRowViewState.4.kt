package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

@Serializable
public sealed class SwiftlyRowViewState : ViewState {

    /**
     * Equality includes tapAction, so otherwise identical rows with different lambda instances are
     * unequal.
     */
    @Serializable
    public data class MultiLineSmallLabel(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        val labelColor: SemanticColor,
        val subtitleText: String,
        val rowArrowIcon: SwiftlyRowArrowIcon? = SwiftlyRowArrowIcon.Right,
        override val showDivider: Boolean,
        override val tapAction: (id: String) -> Unit,
    ) : SwiftlyRowViewState() {

        // Serialized, but left out of equals, hashCode, toString and copy.
        val semanticRowArrowIcon: SemanticIcon? = rowArrowIcon?.let { toSemanticIcon(it) }

        /**
         * Only the tap callback changes; the copy reruns the arrow icon mapping from the copied
         * rowArrowIcon, so the two stay in step.
         */
        override fun copyTapAction(tapAction: (id: String) -> Unit): MultiLineSmallLabel {
            return this.copy(tapAction = tapAction)
        }
    }

}
