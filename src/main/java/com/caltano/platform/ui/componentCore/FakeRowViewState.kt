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
     * Factory so callers can vary the id and label. extraText is not passed, so its default
     * applies; the withChevron property below calls this with all defaults.
     */
    fun withChevron(
        id: String = "With Chevron",
        labelText: String = "Label Text"
    ) = WithChevron(
        id = id,
        label = labelText,
        leadingIcon = null,
        icon = SwiftlyRowArrowIcon.Right,
        isLoading = false,
        tapAction = { _ -> }
    )

    /**
     * The id is fixed at "With Toggle", so every result shares that id and only the label varies.
     * The leading icon is null, unlike withToggleUnchecked.
     */
    fun withToggleChecked(
        labelText: String = "Label Text"
    ) =
        WithToggle(
            id = "With Toggle",
            label = labelText,
            leadingIcon = null,
            state = FakeToggleViewState.loadedChecked,
            isLoading = false
        )

    /**
     * The Skeleton row here is built with isLoading false.
     */
    val skeleton = SwiftlyRowViewState.Skeleton(
        id = "Skeleton",
        isLoading = false
    )

    val simple =
        Simple(
            id = "Simple",
            label = "Simple Headline",
            leadingIcon = SemanticIcon.Basket,
            isLoading = false,
            tapAction = { _ -> }
        )

    val destructive = SwiftlyRowViewState.Destructive(
        id = "Destructive",
        label = "Sign Out",
        leadingIcon = SemanticIcon.Basket,
        isLoading = false,
        tapAction = { _ -> }
    )

    val withExtraText = WithExtraText(
        id = "With Extra Text",
        label = "Label Text",
        leadingIcon = SemanticIcon.Basket,
        isLoading = false,
        tapAction = { _ -> },
        extraText = "Trailing Text",
        extraTextColor = SemanticColor.LayoutOnSurfaceSecondary
    )

    /**
     * Same name as the factory above. Kotlin resolves the call to the function, so this equals
     * withChevron() with default id and label.
     */
    val withChevron = withChevron()

    /**
     * Differs from withChevronDown only in the id and the arrow direction.
     */
    val withChevronUp = WithChevron(
        id = "With Chevron Up",
        label = "Cashback Expiring Soon",
        extraText = null,
        leadingIcon = null,
        icon = SwiftlyRowArrowIcon.Up,
        isLoading = false,
        tapAction = { _ -> }
    )

    val withChevronDown = WithChevron(
        id = "With Chevron Down",
        label = "Cashback Expiring Soon",
        extraText = null,
        leadingIcon = null,
        icon = SwiftlyRowArrowIcon.Down,
        isLoading = false,
        tapAction = { _ -> }
    )

    val withToggleChecked = withToggleChecked()

    val withToggleUnchecked =
        WithToggle(
            id = "With Toggle Unchecked",
            label = "Label Text",
            leadingIcon = SemanticIcon.Basket,
            state = FakeToggleViewState.loadedUnchecked,
            isLoading = false
        )

    val withSubtitle = WithSubtitle(
        id = "With Subtitle",
        label = "Label Text",
        subtitle = "Subtitle Text",
        leadingIcon = SemanticIcon.Basket,
        isLoading = false,
        tapAction = { _ -> }
    )

    /**
     * This tapAction ignores its argument through the implicit it, where the other rows use { _ ->
     * }.
     */
    val withArrowTextAndSubtitle = WithArrowTextAndSubtitle(
        id = "With Arrow Text And Subtitle",
        label = "Label Text",
        subtitle = "Subtitle Text",
        leadingIcon = SemanticIcon.Basket,
        isLoading = false,
        tapAction = {},
        extraText = "Trailing Text"
    )

    val multiLineSmallLabel = MultiLineSmallLabel(
        id = "Multiline Small Label",
        label = "Label Text",
        subtitle = "Subtitle Text",
        leadingIcon = SemanticIcon.Basket,
        isLoading = false,
        tapAction = { _ -> },
        subtitleTextColor = SemanticColor.LayoutOnSurfaceSecondary
    )

    val multiLineLargeLabel = MultiLineLargeLabel(
        id = "MultiLine Large Label",
        label = "Label Text",
        subtitle = "Subtitle Text",
        leadingIcon = SemanticIcon.Basket,
        isLoading = false,
        tapAction = { _ -> },
        subtitleTextColor = SemanticColor.LayoutOnSurfaceSecondary
    )

    /**
     * Equal is one AmountChangeType value. The texts are plain placeholders, not numbers.
     */
    val pointsHistory = PointsHistory(
        id = "Points History",
        label = "Label Text",
        subtitle = "Subtitle Text",
        leadingIcon = SemanticIcon.Basket,
        isLoading = false,
        tapAction = { _ -> },
        amountChangeText = "Amount Change Text",
        amountChangeType = SwiftlyRowViewState.AmountChangeType.Equal,
        totalRemainingText = "Total Remaining Text"
    )

    /**
     * The label is a whole share-sheet state, not a string; its share handler is a no-op.
     */
    val shareSheet = ShareSheet(
        id = "Share Sheet",
        label = SwiftlyShareSheetViewState.SharedText(
            contentPreviewTitle = "Preview Title",
            mainTextContent = "Text",
            modalTitle = null,
            labelStyle = SwiftlyShareSheetLabelStyle.Text(),
            shareHandler = { }
        ),
        isLoading = false,
        tapAction = { _ -> }
    )

    /**
     * Only the timestamp is given, so the cashback text and color fall back to their defaults.
     */
    val tintedText =
        SwiftlyRowViewState.TintedTexts(
            id = "Tinted Text",
            timestamp = SemanticText.Raw("December 22"),
            timestampColor = SemanticColor.AdditionalSuccess
        )

    /**
     * Holds the same values as tintedTextsFailure, apart from the id.
     */
    val tintedTexts =
        SwiftlyRowViewState.TintedTexts(
            id = "Tinted Texts",
            timestamp = SemanticText.Raw("December 22"),
            timestampColor = SemanticColor.AdditionalFail,
            cashbackChange = SemanticText.Raw("$5"),
            cashbackChangeColor = SemanticColor.AdditionalFail
        )

    /**
     * The failure, neutral and success variants each tint the timestamp and the cashback change
     * with the same color.
     */
    private val tintedTextsFailure =
        SwiftlyRowViewState.TintedTexts(
            id = "Tinted Texts Failure",
            timestamp = SemanticText.Raw("December 22"),
            timestampColor = SemanticColor.AdditionalFail,
            cashbackChange = SemanticText.Raw("$5"),
            cashbackChangeColor = SemanticColor.AdditionalFail
        )

    private val tintedTextsNeutral =
        SwiftlyRowViewState.TintedTexts(
            id = "Tinted Texts Neutral",
            timestamp = SemanticText.Raw("December 22"),
            timestampColor = SemanticColor.LayoutOnSurface,
            cashbackChange = SemanticText.Raw("$10"),
            cashbackChangeColor = SemanticColor.LayoutOnSurface
        )

    private val tintedTextsSuccess =
        SwiftlyRowViewState.TintedTexts(
            id = "Tinted Texts Success",
            timestamp = SemanticText.Raw("December 22"),
            timestampColor = SemanticColor.AdditionalSuccess,
            cashbackChange = SemanticText.Raw("$10"),
            cashbackChangeColor = SemanticColor.AdditionalSuccess
        )

    /**
     * Differs from cashbackHistoryDivider only in the id and hideDivider. Both wrap the same
     * history data.
     */
    val cashbackHistory = CashbackHistory(
        id = "Cashback History",
        data = FakeCashbackHistoryRowViewState.defaultCashbackHistory,
        hideDivider = false,
        tapAction = {_ -> }
    )

    val cashbackHistoryDivider = CashbackHistory(
        id = "Cashback History Divider",
        data = FakeCashbackHistoryRowViewState.defaultCashbackHistory,
        hideDivider = true,
        tapAction = {_ -> }
    )
}
