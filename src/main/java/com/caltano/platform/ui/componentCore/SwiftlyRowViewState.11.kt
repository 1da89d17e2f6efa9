package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Sealed, so all row variants must be declared in this package and module, and a when over them
 * can be exhaustive.
 */
@Serializable
public sealed class SwiftlyRowViewState : ViewState {
    public abstract val id: String
    public abstract val tapAction: (String) -> Unit

    public abstract val icon: SemanticIcon?
    public abstract val iconTint: SemanticColor
    public abstract val labelText: String
    public abstract val showDivider: Boolean

    // Row that shows a trailing text next to the label, optionally in its own colour.
    @Serializable
    public data class WithExtraText(
        override val id: String = "",
        override val icon: SemanticIcon?,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        public val trailingText: String,
        public val textColor: SemanticColor? = null,
        override val showDivider: Boolean,
        @Polymorphic
        override val tapAction: (String) -> Unit,
    ) : SwiftlyRowViewState() {
        /**
         * Returns a new row with only the tap action replaced. The data-class copy keeps every
         * other field and leaves this instance unchanged.
         */
        override fun copyTapAction(tapAction: (String) -> Unit): WithExtraText = copy(tapAction = tapAction)
    }

}
