package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyRowViewState : ViewState {

    abstract val id: String
    abstract val icon: SemanticIcon?
    abstract val iconTint: SemanticColor
    abstract val labelText: String
    abstract val showDivider: Boolean
    abstract val tapAction: (String) -> Unit

    /**
     * Lets callers replace the tap handler without knowing the concrete row type; each subclass
     * implements it with its data-class copy, so every other constructor field is kept.
     */
    abstract fun copyTapAction(tapAction: (String) -> Unit): SwiftlyRowViewState

    @Serializable
    data class Simple(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        override val showDivider: Boolean,
        override val tapAction: (String) -> Unit,
    ) : SwiftlyRowViewState() {
        /**
         * The narrowed return type spares callers holding a Simple a cast.
         */
        override fun copyTapAction(tapAction: (String) -> Unit): Simple {
            return copy(tapAction = tapAction)
        }
    }

    @Serializable
    data class ShareSheet(
        override val id: String = "",
        val shareSheet: SwiftlyShareSheetViewState,
        override val showDivider: Boolean = false,
        override val tapAction: (String) -> Unit = {},
    ) : SwiftlyRowViewState() {
        // Fixed row presentation; not part of equals/hashCode/copy, but still serialized.
        override val icon: SemanticIcon? = null
        override val iconTint: SemanticColor = SemanticColor.AccentsOnNeutralSurface
        override val labelText: String = ""

        // Body-declared fields are not copy parameters, so the copy keeps their fixed values.
        override fun copyTapAction(tapAction: (String) -> Unit): ShareSheet {
            return copy(tapAction = tapAction)
        }
    }

}
