package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

@Serializable
public sealed class SwiftlyRowViewState : ViewState {

    @Serializable
    public data class PointsHistory(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.AccentsOnNeutralSurface,
        override val labelText: String,
        public val subtitleText: String,
        public val amountChangeText: String,
        public val amountChangeType: AmountChangeType,
        public val totalRemainingText: String,
        override val showDivider: Boolean,
        override val tapAction: (String) -> Unit,
    ) : SwiftlyRowViewState() {

        /**
         * Keeps every other field, so only the action differs from the original.
         */
        override fun copyTapAction(tapAction: (String) -> Unit): PointsHistory = copy(tapAction = tapAction)

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + icon.hashCode()
            result = 31 * result + iconTint.hashCode()
            result = 31 * result + labelText.hashCode()
            result = 31 * result + subtitleText.hashCode()
            result = 31 * result + amountChangeText.hashCode()
            result = 31 * result + amountChangeType.hashCode()
            result = 31 * result + totalRemainingText.hashCode()
            result = 31 * result + showDivider.hashCode()
            // A lambda hashes by instance, so two states alike in every field but tapAction
            // usually hash differently, and swapping it through copyTapAction changes the hash.
            result = 31 * result + tapAction.hashCode()
            return result
        }

        // Picked by the position of amountChangeType in its enum.
        public val amountChangeColor: SemanticColor
            get() =
                when (amountChangeType.ordinal) {
                    // Reordering AmountChangeType's constants swaps these colors, and any constant
                    // past the third throws when this is read.
                    0 -> SemanticColor.AdditionalSuccess
                    1 -> SemanticColor.AdditionalFail
                    2 -> SemanticColor.LayoutOnSurface
                    else -> throw NoWhenBranchMatchedException()
                }

        override fun toString(): String =
            "PointsHistory(id=$id, icon=$icon, iconTint=$iconTint, labelText=$labelText, subtitleText=$subtitleText, amountChangeText=$amountChangeText, amountChangeType=$amountChangeType, totalRemainingText=$totalRemainingText, showDivider=$showDivider, tapAction=$tapAction)"
    }
}
