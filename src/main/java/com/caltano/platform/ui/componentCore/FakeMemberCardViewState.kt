/*
 * Provides SwiftlyMemberCardViewState samples that turn the card's parts on and off: the greeting,
 * the member label and ID with instructions, a view button and a barcode. Each loaded sample
 * passes a no-op tapped handler and skeletonize false. The skeleton uses the same set of parts as
 * titleBarcodeButton, with placeholder greeting text.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticIcon

/**
 * Fake Swiftly MemberCard ViewStates
 */
object FakeMemberCardViewState {

    /**
     * Member text with a barcode at default settings, and no greeting or view button.
     */
    val barcodeMemberInstructions = SwiftlyMemberCardViewState(
        shortName = "Barcode Member Instructions",
        greetingWith = null,
        memberLabel = SemanticText.Raw("Member ID"),
        memberId = SemanticText.Raw("555-555-5555"),
        instructionsText = SemanticText.Raw("Scan the barcode at checkout to apply all your saved offer to qualifying items in your cart."),
        viewButtonContent = null,
        tapped = {},
        barcodeViewState = SwiftlyBarcodeViewState(),
        skeletonize = false,
    )

    /**
     * Same as barcodeMemberInstructions, but barcodeViewState is null, so only the member text
     * remains.
     */
    val memberInstruction = SwiftlyMemberCardViewState(
        shortName = "Member Instruction",
        greetingWith = null,
        memberLabel = SemanticText.Raw("Member ID"),
        memberId = SemanticText.Raw("555-555-5555"),
        instructionsText = SemanticText.Raw("Scan the barcode at checkout to apply all your saved offer to qualifying items in your cart."),
        viewButtonContent = null,
        tapped = {},
        barcodeViewState = null,
        skeletonize = false,
    )

    /**
     * The member text fields are null and the greeting holds eight W characters. The view button
     * and a default barcode are kept, so those parts are present while skeletonize is true.
     */
    val skeleton = SwiftlyMemberCardViewState(
        shortName = "Skeleton",
        greetingWith = SemanticText.Raw("W".repeat(8)),
        memberLabel = null,
        memberId = null,
        instructionsText = null,
        viewButtonContent = SwiftlyButtonContent.IconWithText(
            icon = SwiftlyButtonIcon(
                icon = SemanticIcon.ZoomOut,
                iconOrientation = SwiftlyIconOrientation.Trailing,
            ),
            text = "view offers on my card",
        ),
        tapped = {},
        barcodeViewState = SwiftlyBarcodeViewState(),
        skeletonize = true,
    )

    /**
     * Greeting, view button and a CODE_128 barcode, the only sample that sets a barcode style; the
     * member text fields are null.
     */
    val titleBarcodeButton = SwiftlyMemberCardViewState(
        shortName = "Title Barcode Button",
        greetingWith = SemanticText.Raw("Hi, Charles Marlow!"),
        memberLabel = null,
        memberId = null,
        instructionsText = null,
        viewButtonContent = SwiftlyButtonContent.IconWithText(
            icon = SwiftlyButtonIcon(
                icon = SemanticIcon.ZoomOut,
                iconOrientation = SwiftlyIconOrientation.Trailing,
            ),
            text = "view offers on my card",
        ),
        tapped = {},
        barcodeViewState = SwiftlyBarcodeViewState(
            style = SwiftlyBarcodeStyle.CODE_128,
        ),
        skeletonize = false,
    )

    /**
     * Every text field and the view button are set and barcodeViewState is null, the opposite
     * barcode choice from titleBarcodeButton.
     */
    val titleMemberButton = SwiftlyMemberCardViewState(
        shortName = "Title Member Button",
        greetingWith = SemanticText.Raw("Hi, Charles Marlow!"),
        memberLabel = SemanticText.Raw("Member ID"),
        memberId = SemanticText.Raw("555-555-5555"),
        instructionsText = SemanticText.Raw("Scan the barcode at checkout to apply all your saved offer to qualifying items in your cart."),
        viewButtonContent = SwiftlyButtonContent.IconWithText(
            icon = SwiftlyButtonIcon(
                icon = SemanticIcon.ZoomOut,
                iconOrientation = SwiftlyIconOrientation.Trailing,
            ),
            text = "view offers on my card",
        ),
        tapped = {},
        barcodeViewState = null,
        skeletonize = false,
    )
}
