package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyRowViewState : ViewState {

    abstract val id: String

    abstract val showDivider: Boolean
    abstract val tapAction: (String) -> Unit

    /**
     * Lets callers swap the tap handler without knowing the concrete subtype, since copy is only
     * generated on each data class.
     */
    abstract fun copyTapAction(tapAction: (String) -> Unit): SwiftlyRowViewState

    abstract val icon: SemanticIcon?
    abstract val iconTint: SemanticColor
    abstract val labelText: String


    /**
     * The when has no else branch, so adding an arrow direction fails to compile until it gets an
     * icon here.
     */
    fun SwiftlyRowArrowIcon.toSemanticIcon(): SemanticIcon =
        when (this) {
            SwiftlyRowArrowIcon.Up -> SemanticIcon.ArrowDropUp
            SwiftlyRowArrowIcon.Down -> SemanticIcon.ArrowDropDown
            SwiftlyRowArrowIcon.Right -> SemanticIcon.ArrowRight
        }

    companion object


    @Serializable
    data class CashbackHistory(
        override val id: String = "",
        val cashbackHistory: SwiftlyCashbackHistoryRowViewState,
        override val showDivider: Boolean = false,
        override val tapAction: (String) -> Unit = {},
    ) : SwiftlyRowViewState() {

        override fun copyTapAction(tapAction: (String) -> Unit): CashbackHistory = copy(tapAction = tapAction)
        // Cashback history rows show no icon or label.
        override val icon: SemanticIcon? = null
        override val iconTint: SemanticColor = SemanticColor.Clear
        override val labelText: String = ""
    }
}
