package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

/**
 * Sealed, so every row variant must sit in this package and module, and a when over the type can
 * be exhaustive. MultiLineLargeLabel computes semanticRowArrowIcon at construction, so copy and
 * copyTapAction recompute it from rowArrowIcon. A null rowArrowIcon gives a null icon.
 */
@Serializable
sealed class SwiftlyRowViewState : ViewState {

        /**
         * View state with multi line text and large label.
         * @param labelText is string for label
         * @param labelColor color of label
         * @param subtitleText text under label
         * @param rowArrowIcon arrow icon shown on the row, or null for none
         * @param showDivider whether to show divider or not
         * @param tapAction action for taps on the row
         */
        @Serializable
        data class MultiLineLargeLabel(
            override val id: String = "",
            override val icon: SemanticIcon? = null,
            override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
            override val labelText: String,
            val labelColor: SemanticColor,
            val subtitleText: String,
            val rowArrowIcon: SwiftlyRowArrowIcon? = SwiftlyRowArrowIcon.Right,
            override val showDivider: Boolean,
            override val tapAction: (String) -> Unit
        ) : SwiftlyRowViewState() {
            /**
             * Semantic icon for the row arrow icon
             */
            val semanticRowArrowIcon: SemanticIcon? = rowArrowIcon?.let { toSemanticIcon(it) }

            // Returns a copy with the given tapAction
            override fun copyTapAction(tapAction: (String) -> Unit) = copy(tapAction = tapAction)
        }
}
