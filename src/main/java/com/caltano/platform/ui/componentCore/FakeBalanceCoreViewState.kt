/*
 * Holds fixed sample instances of the balance view state, one for each of the Collapsed, Expanded,
 * Top and skeleton looks. They use raw text and click handlers that do nothing, so they need no
 * real data. The expanded sample reuses row samples from FakeRowViewState.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText

internal object FakeBalanceCoreViewState {

    val collapsedViewState = SwiftlyBalanceCoreViewState(
        id = "Collapsed",
        titleText = SemanticText.Raw("$0.00"),
        subtitleText = SemanticText.Raw("Cashback Balance"),
        style = SwiftlyBalanceCoreStyle.Collapsed(
            labelText = SemanticText.Raw("Cashback Expiring Soon"),
            onLabelClick = {},
        ),
        skeleton = false,
    )

    /**
     * Shares the collapsed sample's title, subtitle and label, and adds three tinted rows in the
     * order they are listed.
     */
    val expandedViewState = SwiftlyBalanceCoreViewState(
        id = "Expanded",
        titleText = SemanticText.Raw("$0.00"),
        subtitleText = SemanticText.Raw("Cashback Balance"),
        style = SwiftlyBalanceCoreStyle.Expanded(
            labelText = SemanticText.Raw("Cashback Expiring Soon"),
            onLabelClick = {},
            rows = listOf(
                FakeRowViewState.firstTintedTexts,
                FakeRowViewState.secondTintedTexts,
                FakeRowViewState.thirdTintedTexts,
            ),
        ),
        skeleton = false,
    )

    /**
     * Repeated W strings give the placeholders their width: 8 characters for the title, 24 for the
     * subtitle and 24 for the label. The skeleton flag is set on both the style and the outer view
     * state, so both show as placeholders.
     */
    private val skeletonViewState = SwiftlyBalanceCoreViewState(
        id = "Skeleton",
        titleText = SemanticText.Raw(text = "W".repeat(8)),
        subtitleText = SemanticText.Raw(text = "W".repeat(24)),
        style = SwiftlyBalanceCoreStyle.Collapsed(
            labelText = SemanticText.Raw(text = "W".repeat(24)),
            onLabelClick = {},
            skeleton = true,
        ),
        skeleton = true,
    )

    /**
     * The Top style carries no label or click handler, so only the title and subtitle are set
     * here.
     */
    private val topViewState = SwiftlyBalanceCoreViewState(
        id = "Top",
        titleText = SemanticText.Raw("$0.00"),
        subtitleText = SemanticText.Raw("Cashback Balance"),
        style = SwiftlyBalanceCoreStyle.Top
    )
}
