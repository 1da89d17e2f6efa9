/*
 * Builds fixed SwiftlyMelroZoViewState samples that pair the barcode member card fixture with
 * different mixes of instructions text and horizontal lists, plus one loading variant. Kotlin
 * creates each value once, on first access to the object. Each value points at fixtures in
 * FakeMemberCardViewState and FakeHorizontalListViewState, so edits there show up in these
 * samples. Every value has its own id string, which tells the samples apart.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText

object FakeMelroZoViewState {
    /**
     * Baseline sample: instructions are null and the list is empty, so the member card is the only
     * content supplied.
     */
    val card = SwiftlyMelroZoViewState(
        id = "Card",
        cardInstructions = null,
        isLoading = false,
        memberCardViewState = FakeMemberCardViewState.barcodeMemberInstructions,
        listsViewState = listOf()
    )

    val cardFooter = SwiftlyMelroZoViewState(
        id = "Card Footer",
        cardInstructions = SemanticText.Raw("This is a SwiftlyText for retailers to add any additional loyalty redemption notes, or help content."),
        isLoading = false,
        memberCardViewState = FakeMemberCardViewState.barcodeMemberInstructions,
        listsViewState = listOf()
    )

    /**
     * Uses the same footer text as cardFooter but adds three lists in the order rewards, points,
     * offers. Reordering this listOf changes the order the view state receives.
     */
    val cardFooterMultipleLists = SwiftlyMelroZoViewState(
        id = "Card Footer MultipleLists",
        cardInstructions = SemanticText.Raw("This is a SwiftlyText for retailers to add any additional loyalty redemption notes, or help content."),
        isLoading = false,
        memberCardViewState = FakeMemberCardViewState.barcodeMemberInstructions,
        listsViewState = listOf(
            FakeHorizontalListViewState.rewards,
            FakeHorizontalListViewState.pointsList,
            FakeHorizontalListViewState.offersList
        )
    )

    val cardFooterSingleList = SwiftlyMelroZoViewState(
        id = "Card Footer Single List",
        cardInstructions = SemanticText.Raw("This is a SwiftlyText for retailers to add any additional loyalty redemption notes, or help content."),
        isLoading = false,
        memberCardViewState = FakeMemberCardViewState.barcodeMemberInstructions,
        listsViewState = listOf(
            FakeHorizontalListViewState.rewards
        )
    )

    val cardSingleList = SwiftlyMelroZoViewState(
        id = "Card Single List",
        cardInstructions = null,
        isLoading = false,
        memberCardViewState = FakeMemberCardViewState.barcodeMemberInstructions,
        listsViewState = listOf(
            FakeHorizontalListViewState.rewards
        )
    )

    /**
     * Differs from cardSingleList only in its id and in using the single-image list fixture in
     * place of rewards.
     */
    val cardSingleListSemanticImages = SwiftlyMelroZoViewState(
        id = "Card Single List SemanticImages",
        cardInstructions = null,
        isLoading = false,
        memberCardViewState = FakeMemberCardViewState.barcodeMemberInstructions,
        listsViewState = listOf(
            FakeHorizontalListViewState.singleImageList
        )
    )

    /**
     * Loading is set on both the sheet and its nested card (the member card's skeleton fixture).
     */
    val skeleton = SwiftlyMelroZoViewState(
        id = "Skeleton",
        cardInstructions = null,
        isLoading = true,
        memberCardViewState = FakeMemberCardViewState.skeleton,
        listsViewState = listOf()
    )
}
