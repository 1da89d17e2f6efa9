package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

/**
 * Row state variants.
 */
@Serializable
public sealed class SwiftlyRowViewState : ViewState {
    public abstract val id: String
    public abstract val icon: SemanticIcon?
    public abstract val iconTint: SemanticColor
    public abstract val labelText: String
    /**
     * Lambdas take part in data-class equality by instance, so two otherwise equal states with
     * different handler instances compare unequal.
     */
    public abstract val tapAction: (String) -> Unit
    public abstract val showDivider: Boolean

    /**
     * Lets callers replace the handler without knowing the concrete variant, since the sealed base
     * has no copy; every other field is kept.
     */
    public abstract fun copyTapAction(tapAction: (String) -> Unit): SwiftlyRowViewState

    /** Row for destructive actions. */
    @Serializable
    public data class Destructive(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        override val showDivider: Boolean = false,
        override val tapAction: (String) -> Unit,
    ) : SwiftlyRowViewState() {
        /**
         * Narrowed return type keeps the Destructive type for callers.
         */
        override fun copyTapAction(tapAction: (String) -> Unit): Destructive =
            copy(tapAction = tapAction)
    }
}
