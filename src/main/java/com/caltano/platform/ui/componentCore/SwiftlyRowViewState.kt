/*
 * A sealed hierarchy of immutable view states, each subclass describing one kind of list row.
 * Every row carries an id, an optional icon with a tint, a label, a divider flag and a tap
 * callback that takes a String. Callers swap the callback through copyTapAction, which most
 * subtypes implement with their data-class copy; Skeleton and WithToggle instead return themselves
 * unchanged. Rows with an arrow convert their SwiftlyRowArrowIcon to a SemanticIcon through the
 * shared toSemanticIcon while they are being built. Several subtypes set icon, tint or label in
 * the class body rather than taking them as parameters, so those values stay out of equals,
 * hashCode, toString and copy.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import java.util.UUID
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyRowViewState : ViewState {

    abstract override val id: String

    abstract val showDivider: Boolean
    /**
     * The callback receives a String. A WithExtraText row built by its contact constructor ignores
     * that argument.
     */
    abstract val tapAction: (String) -> Unit

    /**
     * Returns a state carrying the given callback. Skeleton and WithToggle return this, so for
     * them the argument is dropped.
     */
    abstract fun copyTapAction(tapAction: (String) -> Unit): SwiftlyRowViewState

    abstract val icon: SemanticIcon?
    abstract val iconTint: SemanticColor
    abstract val labelText: String


    /**
     * The when has no else branch, so adding an entry to SwiftlyRowArrowIcon stops this from
     * compiling until it is mapped. It reads no instance state, which lets subclass property
     * initializers call it during construction.
     */
    fun toSemanticIcon(icon: SwiftlyRowArrowIcon): SemanticIcon =
        when (icon) {
            // Example: Right maps to ArrowRight. Right is also the default arrow of all four
            // subtypes that take a rowArrowIcon.
            SwiftlyRowArrowIcon.Up -> SemanticIcon.ArrowDropUp
            SwiftlyRowArrowIcon.Down -> SemanticIcon.ArrowDropDown
            SwiftlyRowArrowIcon.Right -> SemanticIcon.ArrowRight
        }

    /**
     * The empty companion gives a receiver for companion extension functions and holds no members
     * itself.
     */
    companion object {}


    /**
     * Wraps a cashback-history view state. Only id, the nested state, showDivider and tapAction
     * take part in equality.
     */
    data class CashbackHistory(
        override val id: String = "",
        val cashbackHistory: SwiftlyCashbackHistoryRowViewState,
        override val showDivider: Boolean = false,
        override val tapAction: (String) -> Unit = {},
    ) : SwiftlyRowViewState() {

        override fun copyTapAction(tapAction: (String) -> Unit): CashbackHistory = copy(tapAction = tapAction)
        // These three overrides are body properties, so every CashbackHistory reports no icon, a
        // Clear tint and an empty label whatever it was built from.
        override val icon: SemanticIcon? = null
        override val iconTint: SemanticColor = SemanticColor.Clear
        override val labelText: String = ""
    }

    /** Row for destructive actions. */
    public data class Destructive(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        override val showDivider: Boolean = false,
        override val tapAction: (String) -> Unit,
    ) : SwiftlyRowViewState() {
        override fun copyTapAction(tapAction: (String) -> Unit): Destructive =
            copy(tapAction = tapAction)
    }

    /**
     * View state with multi line text and large label.
     * @param labelText is string for label
     * @param labelColor color of label
     * @param subtitleText text under label
     * @param rowArrowIcon arrow icon shown on the row, or null for none
     * @param showDivider whether to show divider or not
     * @param tapAction action for taps on the row
     */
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

    /**
     * Has the same constructor properties as MultiLineLargeLabel. The generated equals also checks
     * the class, so a small and a large row with equal fields are not equal.
     */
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

        // Left out of equals, hashCode, toString and copy.
        val semanticRowArrowIcon: SemanticIcon? = rowArrowIcon?.let { toSemanticIcon(it) }

        override fun copyTapAction(tapAction: (id: String) -> Unit): MultiLineSmallLabel {
            return this.copy(tapAction = tapAction)
        }
    }

    /**
     * A points-history row with an amount change and a remaining total. It overrides hashCode and
     * toString by hand and keeps the generated equals.
     */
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

        override fun copyTapAction(tapAction: (String) -> Unit): PointsHistory = copy(tapAction = tapAction)

        /**
         * Folds all ten constructor properties in declaration order, starting from id and
         * multiplying by 31 at each step. The callback is included, so rows that differ only in
         * tapAction normally hash differently, matching the generated equals, which also compares
         * it.
         */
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
            result = 31 * result + tapAction.hashCode()
            return result
        }

        // Picked by the position of amountChangeType in its enum.
        public val amountChangeColor: SemanticColor
            get() =
                when (amountChangeType.ordinal) {
                    // Only the entry's position is compared, so reordering AmountChangeType's
                    // entries changes which colour each value gets. A fourth entry would reach the
                    // throwing branch.
                    0 -> SemanticColor.AdditionalSuccess
                    1 -> SemanticColor.AdditionalFail
                    2 -> SemanticColor.LayoutOnSurface
                    else -> throw NoWhenBranchMatchedException()
                }

        /**
         * Lists the same ten properties as hashCode. The derived amountChangeColor is not shown.
         */
        override fun toString(): String =
            "PointsHistory(id=$id, icon=$icon, iconTint=$iconTint, labelText=$labelText, subtitleText=$subtitleText, amountChangeText=$amountChangeText, amountChangeType=$amountChangeType, totalRemainingText=$totalRemainingText, showDivider=$showDivider, tapAction=$tapAction)"
    }

    /**
     * Carries nothing beyond the shared row properties, and every one of them is a constructor
     * parameter.
     */
    data class Simple(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        override val showDivider: Boolean,
        override val tapAction: (String) -> Unit,
    ) : SwiftlyRowViewState() {
        override fun copyTapAction(tapAction: (String) -> Unit): Simple {
            return copy(tapAction = tapAction)
        }
    }

    /**
     * Wraps a share-sheet view state. Both divider and callback have defaults, so a row can be
     * built from the nested state alone.
     */
    data class ShareSheet(
        override val id: String = "",
        val shareSheet: SwiftlyShareSheetViewState,
        override val showDivider: Boolean = false,
        override val tapAction: (String) -> Unit = {},
    ) : SwiftlyRowViewState() {
        // Fixed row presentation; not part of equals/hashCode/copy.
        override val icon: SemanticIcon? = null
        override val iconTint: SemanticColor = SemanticColor.AccentsOnNeutralSurface
        override val labelText: String = ""

        override fun copyTapAction(tapAction: (String) -> Unit): ShareSheet {
            return copy(tapAction = tapAction)
        }
    }

    /**
     * A loading placeholder that takes only id, icon, tint and showDivider.
     */
    data class Skeleton(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val showDivider: Boolean,
    ) : SwiftlyRowViewState() {
        /**
         * These are body properties, so every Skeleton has a no-op callback and an empty label,
         * and neither affects equality.
         */
        override val tapAction: (String) -> Unit = {}
        override val labelText: String = ""

        // A skeleton placeholder row has no tap behaviour, so it stays unchanged.
        override fun copyTapAction(tapAction: (String) -> Unit): SwiftlyRowViewState = this
    }

    /**
     * Text pieces are private and reach the view only as SwiftlyTextViewState values built by the
     * two getters below. Those values use BodyRegular typography and the matching colour.
     */
    data class TintedTexts(
        override val id: String = "",
        override val showDivider: Boolean = false,
        override val tapAction: (String) -> Unit = {},
        private val leadingText: SemanticText,
        private val leadingTextColor: SemanticColor = SemanticColor.LayoutOnSurface,
        private val trailingText: SemanticText? = null,
        private val trailingTextColor: SemanticColor = SemanticColor.LayoutOnSurface,
    ) : SwiftlyRowViewState() {

        // A new view state with a fresh id is built on every access.
        val leadingTextViewState: SwiftlyTextViewState
            get() = SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                text = leadingText,
                typography = SemanticTypography.BodyRegular,
                color = leadingTextColor,
                false,
            )

        // Null when trailingText is null. Otherwise it is built like the leading state, with its
        // own fresh random id on each read.
        val trailingTextViewState: SwiftlyTextViewState?
            get() = trailingText?.let { text ->
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    text = text,
                    typography = SemanticTypography.BodyRegular,
                    color = trailingTextColor,
                    false,
                )
            }

        // The setter is private, so only code inside TintedTexts can change icon. As a body
        // property it is outside equals and copy, and a copy starts again at null.
        override var icon: SemanticIcon? = null
            private set
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurface
        override val labelText: String = ""

        override fun copyTapAction(tapAction: (String) -> Unit): TintedTexts = copy(tapAction = tapAction)
    }

    /**
     * Subtitle and trailing text are optional, and the subtitle colour defaults to AdditionalFail.
     * Unlike the multi-line rows, rowArrowIcon cannot be null, so the derived icon is never null.
     */
    data class WithArrowTextAndSubtitle(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        val subtitleText: String? = null,
        val subtitleColor: SemanticColor? = SemanticColor.AdditionalFail,
        val trailingText: String? = null,
        val rowArrowIcon: SwiftlyRowArrowIcon = SwiftlyRowArrowIcon.Right,
        override val showDivider: Boolean,
        override val tapAction: (String) -> Unit,
    ) : SwiftlyRowViewState() {

        // Derived from rowArrowIcon; not part of equals/hashCode/toString.
        val semanticRowArrowIcon: SemanticIcon = toSemanticIcon(rowArrowIcon)

        override fun copyTapAction(tapAction: (String) -> Unit): WithArrowTextAndSubtitle {
            return copy(tapAction = tapAction)
        }
    }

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
         * Computed once per instance. copy runs the constructor again, so a copy with a new
         * rowArrowIcon gets a matching icon.
         */
        val semanticRowArrowIcon: SemanticIcon = toSemanticIcon(rowArrowIcon)

        override fun copyTapAction(tapAction: (id: String) -> Unit): WithChevron {
            return this.copy(tapAction = tapAction)
        }
    }

    // Row that shows a trailing text next to the label, optionally in its own colour.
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
         * A row built by the contact constructor below keeps the default id. Its tapAction wraps
         * onClick and ignores the String it receives, and copying it with a new callback replaces
         * that wrapper.
         */
        override fun copyTapAction(tapAction: (String) -> Unit): WithExtraText = copy(tapAction = tapAction)

        /** A contact row: the method as the label, its value as the trailing text, without a divider. */
        constructor(
            icon: SemanticIcon?,
            headline: String,
            extraText: String,
            tintColor: SemanticColor?,
            onClick: () -> Unit,
        ) : this(
            icon = icon,
            labelText = headline,
            trailingText = extraText,
            textColor = tintColor,
            showDivider = false,
            tapAction = { onClick() },
        )
    }

    /**
     * Same as Simple plus a required subtitle line.
     */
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
         * tapAction is computed with no backing field, so copy has nothing to replace. The passed
         * callback is discarded and the getter keeps returning a fresh empty lambda.
         */
        override fun copyTapAction(tapAction: (String) -> Unit): WithToggle = this
    }
}
