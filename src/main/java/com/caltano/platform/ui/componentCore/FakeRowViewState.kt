/*
 * Collects sample SwiftlyRowViewState values across many row cases: simple and destructive rows,
 * toggle, subtitle, history, share-sheet and tinted-text rows. Two factories, withChevron and
 * withToggleChecked, let callers vary labels, and properties of the same names call them with
 * defaults. Most rows set showDivider to false, and their tap lambdas do nothing. Nested content
 * comes from other fakes such as FakeToggleViewState and FakeCashbackHistoryRowViewState.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState.CashbackHistory
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState.MultiLineLargeLabel
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState.MultiLineSmallLabel
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState.PointsHistory
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState.ShareSheet
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState.Simple
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState.WithArrowTextAndSubtitle
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState.WithChevron
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState.WithExtraText
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState.WithSubtitle
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState.WithToggle

object FakeRowViewState {

    /**
     * Factory so callers can vary the id and label. trailingText is not passed, so its default
     * applies; the withChevron property below calls this with all defaults.
     */
    fun withChevron(
        id: String = "With Chevron",
        labelText: String = "Label Text"
    ) = WithChevron(
        id = id,
        labelText = labelText,
        icon = null,
        rowArrowIcon = SwiftlyRowArrowIcon.Right,
        showDivider = false,
        tapAction = { _ -> }
    )

    /**
     * Only the label can vary here. The id is fixed, so every row built by this factory carries
     * the same id.
     */
    fun withToggleChecked(
        labelText: String = "Label Text"
    ) =
        WithToggle(
            id = "With Toggle",
            labelText = labelText,
            icon = null,
            toggleState = FakeToggleViewState.loadedChecked,
            showDivider = false
        )

    /**
     * The Skeleton row here is built without a divider.
     */
    val skeleton = SwiftlyRowViewState.Skeleton(
        id = "Skeleton",
        showDivider = false
    )

    /**
     * Reference row shape: a label, the Basket icon, no divider and an empty tap. Most later rows
     * reuse these values and add one extra feature.
     */
    val simple =
        Simple(
            id = "Simple",
            labelText = "Simple Headline",
            icon = SemanticIcon.Basket,
            showDivider = false,
            tapAction = { _ -> }
        )

    /**
     * Takes the same fields as simple but is built as the Destructive case, with a sign-out label.
     */
    val destructive = SwiftlyRowViewState.Destructive(
        id = "Destructive",
        labelText = "Sign Out",
        icon = SemanticIcon.Basket,
        showDivider = false,
        tapAction = { _ -> }
    )

    /**
     * Adds trailingText and a textColor to the fields of the simple row.
     */
    val withExtraText = WithExtraText(
        id = "With Extra Text",
        labelText = "Label Text",
        icon = SemanticIcon.Basket,
        showDivider = false,
        tapAction = { _ -> },
        trailingText = "Trailing Text",
        textColor = SemanticColor.LayoutOnSurfaceSecondary
    )

    val withChevron = withChevron()

    /**
     * Unlike the factory, this row and the next set trailingText to null explicitly. The two
     * differ from each other only in id and in arrow direction, Up versus Down.
     */
    val withChevronUp = WithChevron(
        id = "With Chevron Up",
        labelText = "Cashback Expiring Soon",
        trailingText = null,
        icon = null,
        rowArrowIcon = SwiftlyRowArrowIcon.Up,
        showDivider = false,
        tapAction = { _ -> }
    )

    val withChevronDown = WithChevron(
        id = "With Chevron Down",
        labelText = "Cashback Expiring Soon",
        trailingText = null,
        icon = null,
        rowArrowIcon = SwiftlyRowArrowIcon.Down,
        showDivider = false,
        tapAction = { _ -> }
    )

    /**
     * Takes the id With Toggle from the factory. The unchecked variant below uses its own id and
     * also sets an icon.
     */
    val withToggleChecked = withToggleChecked()

    val withToggleUnchecked =
        WithToggle(
            id = "With Toggle Unchecked",
            labelText = "Label Text",
            icon = SemanticIcon.Basket,
            toggleState = FakeToggleViewState.loadedUnchecked,
            showDivider = false
        )

    val withSubtitle = WithSubtitle(
        id = "With Subtitle",
        labelText = "Label Text",
        subtitleText = "Subtitle Text",
        icon = SemanticIcon.Basket,
        showDivider = false,
        tapAction = { _ -> }
    )

    val withArrowTextAndSubtitle = WithArrowTextAndSubtitle(
        id = "With Arrow Text And Subtitle",
        labelText = "Label Text",
        subtitleText = "Subtitle Text",
        icon = SemanticIcon.Basket,
        showDivider = false,
        tapAction = {},
        trailingText = "Trailing Text"
    )

    /**
     * The small and large multi-line rows take identical arguments here, so they differ only in id
     * and in which case is constructed.
     */
    val multiLineSmallLabel = MultiLineSmallLabel(
        id = "Multiline Small Label",
        labelText = "Label Text",
        subtitleText = "Subtitle Text",
        icon = SemanticIcon.Basket,
        showDivider = false,
        tapAction = { _ -> },
        labelColor = SemanticColor.LayoutOnSurfaceSecondary
    )

    val multiLineLargeLabel = MultiLineLargeLabel(
        id = "MultiLine Large Label",
        labelText = "Label Text",
        subtitleText = "Subtitle Text",
        icon = SemanticIcon.Basket,
        showDivider = false,
        tapAction = { _ -> },
        labelColor = SemanticColor.LayoutOnSurfaceSecondary
    )

    /**
     * Neutral is one AmountChangeType value. The texts are plain placeholders, not numbers.
     */
    val pointsHistory = PointsHistory(
        id = "Points History",
        labelText = "Label Text",
        subtitleText = "Subtitle Text",
        icon = SemanticIcon.Basket,
        showDivider = false,
        tapAction = { _ -> },
        amountChangeText = "Amount Change Text",
        amountChangeType = AmountChangeType.Neutral,
        totalRemainingText = "Total Remaining Text"
    )

    /**
     * Wraps a SharedText share sheet with a null modalTitle and the Text label style at its
     * default arguments. The shareHandler does nothing.
     */
    val shareSheet = ShareSheet(
        id = "Share Sheet",
        shareSheet = SwiftlyShareSheetViewState.SharedText(
            contentPreviewTitle = "Preview Title",
            mainTextContent = "Text",
            modalTitle = null,
            labelStyle = SwiftlyShareSheetLabelStyle.Text(),
            shareHandler = { }
        ),
        showDivider = false,
        tapAction = { _ -> }
    )

    /**
     * Passes only the leading text and colour, so the trailing text and colour take their
     * defaults. tintedTexts below adds a trailing amount in the same fail colour as its leading
     * text.
     */
    val tintedText =
        SwiftlyRowViewState.TintedTexts(
            id = "Tinted Text",
            leadingText = SemanticText.Raw("December 22"),
            leadingTextColor = SemanticColor.AdditionalSuccess
        )

    val tintedTexts =
        SwiftlyRowViewState.TintedTexts(
            id = "Tinted Texts",
            leadingText = SemanticText.Raw("December 22"),
            leadingTextColor = SemanticColor.AdditionalFail,
            trailingText = SemanticText.Raw("$5"),
            trailingTextColor = SemanticColor.AdditionalFail
        )

    /**
     * In each of the three private variants the leading and trailing colours are the same: fail,
     * on-surface and success in turn.
     */
    private val tintedTextsFailure =
        SwiftlyRowViewState.TintedTexts(
            id = "Tinted Texts Failure",
            leadingText = SemanticText.Raw("December 22"),
            leadingTextColor = SemanticColor.AdditionalFail,
            trailingText = SemanticText.Raw("$5"),
            trailingTextColor = SemanticColor.AdditionalFail
        )

    private val tintedTextsNeutral =
        SwiftlyRowViewState.TintedTexts(
            id = "Tinted Texts Neutral",
            leadingText = SemanticText.Raw("December 22"),
            leadingTextColor = SemanticColor.LayoutOnSurface,
            trailingText = SemanticText.Raw("$10"),
            trailingTextColor = SemanticColor.LayoutOnSurface
        )

    private val tintedTextsSuccess =
        SwiftlyRowViewState.TintedTexts(
            id = "Tinted Texts Success",
            leadingText = SemanticText.Raw("December 22"),
            leadingTextColor = SemanticColor.AdditionalSuccess,
            trailingText = SemanticText.Raw("$10"),
            trailingTextColor = SemanticColor.AdditionalSuccess
        )

    /**
     * Differs from cashbackHistoryDivider only in the id and showDivider. Both wrap the same
     * history data.
     */
    val cashbackHistory = CashbackHistory(
        id = "Cashback History",
        cashbackHistory = FakeCashbackHistoryRowViewState.defaultCashbackHistory,
        showDivider = true,
        tapAction = {_ -> }
    )

    val cashbackHistoryDivider = CashbackHistory(
        id = "Cashback History Divider",
        cashbackHistory = FakeCashbackHistoryRowViewState.defaultCashbackHistory,
        showDivider = false,
        tapAction = {_ -> }
    )
}
