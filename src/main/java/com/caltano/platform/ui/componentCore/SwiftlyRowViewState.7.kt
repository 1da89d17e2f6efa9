package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyRowViewState : ViewState {
  abstract val id: String
  abstract val icon: SemanticIcon?
  abstract val iconTint: SemanticColor
  abstract val showDivider: Boolean
  abstract val tapAction: (String) -> Unit
  abstract val labelText: String
  /**
   * Returns a row carrying the given tap action; Skeleton ignores it and returns itself.
   */
  abstract fun copyTapAction(tapAction: (String) -> Unit): SwiftlyRowViewState

  @Serializable
  data class Skeleton(
    override val id: String = "",
    override val icon: SemanticIcon? = null,
    override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
    override val showDivider: Boolean,
  ) : SwiftlyRowViewState() {
    /**
     * Declared in the body rather than the constructor, so data-class equals, hashCode and copy
     * ignore it; every Skeleton taps as a no-op.
     */
    override val tapAction: (String) -> Unit = {}
    override val labelText: String = ""

    // A skeleton placeholder row has no tap behaviour, so it stays unchanged.
    override fun copyTapAction(tapAction: (String) -> Unit): SwiftlyRowViewState = this
  }
}
