package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyRowViewState : ViewState {
    abstract val id: String
    abstract val icon: SemanticIcon?
    abstract val iconTint: SemanticColor
    abstract val labelText: String
    abstract val showDivider: Boolean
    /**
     * Receives the row's id, which defaults to an empty string when not set.
     */
    abstract val tapAction: (id: String) -> Unit

    /**
     * Swaps the tap handler without knowing the subtype; each subtype returns its own type.
     */
    abstract fun copyTapAction(tapAction: (String) -> Unit): SwiftlyRowViewState

    @Serializable
    data class WithSubtitle(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        val subtitleText: String,
        override val showDivider: Boolean,
        @Polymorphic
        override val tapAction: (String) -> Unit,
    ) : SwiftlyRowViewState() {
        override fun copyTapAction(tapAction: (String) -> Unit): WithSubtitle = copy(tapAction = tapAction)
    }

    @Serializable
    data class WithToggle(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        val toggleState: SwiftlyToggleViewState,
        override val showDivider: Boolean,
    ) : SwiftlyRowViewState() {
        // Toggle rows do nothing on tap; the action is not serialized.
        override val tapAction: (String) -> Unit
            get() = { }

        /**
         * The passed action is ignored and the same instance returned, because this row's
         * tapAction is a fixed no-op getter with no field to replace.
         */
        override fun copyTapAction(tapAction: (String) -> Unit): WithToggle = this
    }
}
