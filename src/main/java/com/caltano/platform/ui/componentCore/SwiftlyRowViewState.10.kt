package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

// This file shows one part of the SwiftlyRowViewState class: its WithChevron variant, a row
// with a chevron arrow, its constructor data and its copy helper. Other parts of the class
// are not shown here.
// Declared in other parts and used here:
//   fun toSemanticIcon(icon: SwiftlyRowArrowIcon): SemanticIcon
@Serializable
sealed class SwiftlyRowViewState : ViewState {

    abstract val id: String
    abstract val icon: SemanticIcon?
    abstract val iconTint: SemanticColor
    abstract val labelText: String
    abstract val showDivider: Boolean
    /**
     * Counts in data-class equality, so a new lambda instance can make otherwise equal states
     * unequal.
     */
    abstract val tapAction: (id: String) -> Unit

    abstract fun copyTapAction(tapAction: (id: String) -> Unit): SwiftlyRowViewState

    @Serializable
    data class WithChevron(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        val trailingText: String? = null,
        val rowArrowIcon: SwiftlyRowArrowIcon = SwiftlyRowArrowIcon.Right,
        override val showDivider: Boolean,
        override val tapAction: (id: String) -> Unit
    ) : SwiftlyRowViewState() {

        /**
         * Set once at construction; being outside the constructor, it is left out of equals and
         * copy, and each copy() recomputes it from rowArrowIcon.
         */
        val semanticRowArrowIcon: SemanticIcon = toSemanticIcon(rowArrowIcon)

        /**
         * Replaces only tapAction and returns WithChevron, so callers keep trailingText and
         * rowArrowIcon.
         */
        override fun copyTapAction(tapAction: (id: String) -> Unit): WithChevron {
            return this.copy(tapAction = tapAction)
        }
    }

}
