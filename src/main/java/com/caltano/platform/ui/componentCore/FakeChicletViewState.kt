/*
 * Builds a fixed set of SwiftlyChicletViewState samples covering each pairing of detail style,
 * vertical constraint and orientation, plus long-text and skeleton cases. horizontalInfoHug is the
 * only loaded sample built from the constructor. Every other loaded sample is a copy of it, or a
 * copy of one of its copies, so its icon, image and skeletonize value carry through unless
 * overridden. Declaration order matters, because object properties initialize top to bottom and
 * each copy reads an earlier val of this object.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticIcon

object FakeChicletViewState {

    /**
     * Fixes the icon, image and skeletonize value that every later loaded sample inherits; the
     * copies below mostly change only the name, the constraint, the orientation and the tap
     * handler.
     */
    val horizontalInfoHug = SwiftlyChicletViewState(
        shortName = "Horizontal Info Hug",
        topLabel = SemanticText.Raw("My Saved Offers"),
        icon = SemanticIcon.ArrowRight,
        image = FakeImageSource.semanticImage,
        detailStyle = SwiftlyChicletDetailStyle.Info(
            listOf(
                SemanticText.Raw("7 clipped coupons"),
                SemanticText.Raw("6 added rewards")
            )
        ),
        verticalConstraintStyle = SwiftlyChicletVerticalConstraintStyle.Hug,
        orientationStyle = SwiftlyChicletOrientationStyle.Horizontal,
        layoutTapped = {},
        skeletonize = false,
    )

    /**
     * Each Info variant copies horizontalInfoHug directly, so it keeps both Info detail lines and
     * differs only in style fields, name and a fresh no-op layoutTapped.
     */
    val horizontalInfoFill = horizontalInfoHug.copy(
        shortName = "Horizontal Info Fill",
        verticalConstraintStyle = SwiftlyChicletVerticalConstraintStyle.Fill,
        orientationStyle = SwiftlyChicletOrientationStyle.Horizontal,
        layoutTapped = {},
    )

    val verticalInfoHug = horizontalInfoHug.copy(
        shortName = "Vertical Info Hug",
        verticalConstraintStyle = SwiftlyChicletVerticalConstraintStyle.Hug,
        orientationStyle = SwiftlyChicletOrientationStyle.Vertical,
        layoutTapped = {},
    )

    val verticalInfoFill = horizontalInfoHug.copy(
        shortName = "Vertical Info Fill",
        verticalConstraintStyle = SwiftlyChicletVerticalConstraintStyle.Fill,
        orientationStyle = SwiftlyChicletOrientationStyle.Vertical,
        layoutTapped = {},
    )

    /**
     * Swaps the detail style to the two-label Expiry form and keeps the base icon and image. The
     * three Expiry variants after it copy this state, not the Info base, so they keep these
     * labels.
     */
    val horizontalExpiryHug = horizontalInfoHug.copy(
        shortName = "Horizontal Expiry Hug",
        detailStyle = SwiftlyChicletDetailStyle.Expiry(
            label1 = SemanticText.Raw("$5 expires on"),
            label2 = SemanticText.Raw("07/24"),
        ),
        verticalConstraintStyle = SwiftlyChicletVerticalConstraintStyle.Hug,
        orientationStyle = SwiftlyChicletOrientationStyle.Horizontal,
        layoutTapped = {},
    )

    val horizontalExpiryFill = horizontalExpiryHug.copy(
        shortName = "Horizontal Expiry Fill",
        verticalConstraintStyle = SwiftlyChicletVerticalConstraintStyle.Fill,
        orientationStyle = SwiftlyChicletOrientationStyle.Horizontal,
        layoutTapped = {},
    )

    val verticalExpiryHug = horizontalExpiryHug.copy(
        shortName = "Vertical Expiry Hug",
        verticalConstraintStyle = SwiftlyChicletVerticalConstraintStyle.Hug,
        orientationStyle = SwiftlyChicletOrientationStyle.Vertical,
        layoutTapped = {},
    )

    val verticalExpiryFill = horizontalExpiryHug.copy(
        shortName = "Vertical Expiry Fill",
        verticalConstraintStyle = SwiftlyChicletVerticalConstraintStyle.Fill,
        orientationStyle = SwiftlyChicletOrientationStyle.Vertical,
        layoutTapped = {},
    )

    /**
     * Replaces the top label and both detail lines with sentences far longer than the short labels
     * above, so overflow in the hug, horizontal layout can be seen.
     */
    val horizontalInfoHugTruncate = horizontalInfoHug.copy(
        shortName = "Horizontal Info Hug Truncate",
        topLabel = SemanticText.Raw("My Saved Offers and a much longer string of text in the hope that it will need to wrap."),
        detailStyle = SwiftlyChicletDetailStyle.Info(
            listOf(
                SemanticText.Raw("7 clipped coupons and a much longer string of text in the hope that it will need to wrap."),
                SemanticText.Raw("6 added rewards and a much longer string of text in the hope that it will need to wrap.")
            )
        ),
        verticalConstraintStyle = SwiftlyChicletVerticalConstraintStyle.Hug,
        orientationStyle = SwiftlyChicletOrientationStyle.Horizontal,
        layoutTapped = {},
    )

    /**
     * Copies the long-text state rather than the base, so it keeps all three long strings and
     * changes only the orientation to vertical.
     */
    val verticalInfoHugTruncate = horizontalInfoHugTruncate.copy(
        shortName = "Horizontal Info Hug Truncate",
        orientationStyle = SwiftlyChicletOrientationStyle.Vertical,
        layoutTapped = {},
    )

    /**
     * Built from the constructor, not copied. Icon, image and layoutTapped are null, unlike every
     * loaded sample, and both text slots hold eight W characters, so text is still present while
     * skeletonize is true.
     */
    val skeleton = SwiftlyChicletViewState(
        shortName = "Skeleton",
        topLabel = SemanticText.Raw("W".repeat(8)),
        icon = null,
        image = null,
        detailStyle = SwiftlyChicletDetailStyle.Info(
            listOf(SemanticText.Raw("W".repeat(8)))
        ),
        verticalConstraintStyle = SwiftlyChicletVerticalConstraintStyle.Hug,
        orientationStyle = SwiftlyChicletOrientationStyle.Horizontal,
        layoutTapped = null,
        skeletonize = true,
    )
}
