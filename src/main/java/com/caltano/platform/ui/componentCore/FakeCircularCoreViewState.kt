/*
 * Supplies SwiftlyCircularCoreViewState samples in maximal, minimal and truncated families, plus a
 * skeleton. Each family has one constructor-built Add state. Its Added and None siblings copy it
 * and change only addToListButtonStyle and the two handlers. Its Highlighted sibling changes only
 * highlighted and keeps everything else from the family's base. The skeleton comes from the type's
 * own skeleton factory, which receives only a name and the two tap handlers.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticImage

object FakeCircularCoreViewState {

    /**
     * One long lorem ipsum paragraph shared by every label slot of the truncated family, so each
     * label receives the same overlong text.
     */
    private val longString = SemanticText.Raw("Lorem ipsum dolor sit amet, consectetur adipiscing elit. In odio augue, vestibulum id ipsum eleifend, tincidunt ultricies purus. Fusce ex ipsum, congue efficitur volutpat at, suscipit in nisl. In tristique purus quis diam tristique, vel posuere enim ornare. Maecenas commodo magna vitae turpis imperdiet maximus. Nunc pulvinar faucibus lectus eu lacinia. Sed odio massa, hendrerit vitae augue vel, vestibulum consectetur turpis. Nullam iaculis, purus ac pretium luctus, nisl ante tincidunt eros, nec placerat lacus tellus pharetra erat. Duis vehicula ligula vel magna faucibus maximus. Vestibulum feugiat odio massa, eu malesuada mauris pulvinar sagittis.")

    /**
     * Fills every optional slot, including the four small labels, the large description and a text
     * secondary button, so the most crowded layout can be seen.
     */
    val maximalAdd = SwiftlyCircularCoreViewState(
        shortName = "Maximal Add",
        imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
        addToListTapped = {},
        addToListButtonStyle = SwiftlyAddToListButtonStyle.Add,
        labelTop = SemanticText.Raw("LF Sparkling Water"),
        labelBottom = SemanticText.Raw("LF Sparkling Natural Mineral Water – Refreshingly Crisp, Naturally Carbonated, Glass Bottle, 750ml"),
        labelSmall0 = SemanticText.Raw("$1.99 PER BOTTLE WHEN YOU PURCHASE 6 OR MORE"),
        labelSmall1 = SemanticText.Raw("$2.99"),
        labelSmall2 = SemanticText.Raw("Must buy 6"),
        labelSmall3 = SemanticText.Raw("Valid 05/01 – 05/07"),
        labelLarge = SemanticText.Raw("LF Sparkling Natural Mineral Water delivers a crisp and refreshing taste, bottled at the source to preserve its natural carbonation and mineral balance. Free from artificial additives, LF Sparkling Water is perfect for any occasion — from daily hydration to elegant dining. Available in a premium 750ml glass bottle that keeps the water cold and fresh."),
        secondaryButton = SwiftlyButtonContent.Text("View Qualifying Products"),
        layoutTapped = {},
        skeletonize = false,
    )

    /**
     * The copy keeps the image, all labels and the secondary button of maximalAdd; addToListTapped
     * and layoutTapped get fresh no-op lambdas.
     */
    val maximalAdded = maximalAdd.copy(
        shortName = "Maximal Added",
        addToListTapped = {},
        addToListButtonStyle = SwiftlyAddToListButtonStyle.Added,
        layoutTapped = {},
    )

    val maximalNone = maximalAdd.copy(
        shortName = "Maximal None",
        addToListTapped = {},
        addToListButtonStyle = SwiftlyAddToListButtonStyle.None,
        layoutTapped = {},
    )

    /**
     * Only highlighted is set here, while the other samples leave it at the constructor default.
     * This copy therefore keeps maximalAdd's Add button style and handlers.
     */
    val maximalHighlighted = maximalAdd.copy(
        shortName = "Maximal Highlighted",
        highlighted = true,
    )

    /**
     * labelBottom is the only text. Every other label and the secondary button are null, the least
     * content any sample here passes to the constructor.
     */
    val minimalAdd = SwiftlyCircularCoreViewState(
        shortName = "Minimal Add",
        imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
        addToListTapped = {},
        addToListButtonStyle = SwiftlyAddToListButtonStyle.Add,
        labelTop = null,
        labelBottom = SemanticText.Raw("LF Sparkling Natural Mineral Water – Refreshingly Crisp, Naturally Carbonated, Glass Bottle, 750ml"),
        labelSmall0 = null,
        labelSmall1 = null,
        labelSmall2 = null,
        labelSmall3 = null,
        labelLarge = null,
        secondaryButton = null,
        layoutTapped = {},
        skeletonize = false,
    )

    val minimalAdded = minimalAdd.copy(
        shortName = "Minimal Added",
        addToListTapped = {},
        addToListButtonStyle = SwiftlyAddToListButtonStyle.Added,
        layoutTapped = {},
    )

    val minimalNone = minimalAdd.copy(
        shortName = "Minimal None",
        addToListTapped = {},
        addToListButtonStyle = SwiftlyAddToListButtonStyle.None,
        layoutTapped = {},
    )

    val minimalHighlighted = minimalAdd.copy(
        shortName = "MinimalHighlighted",
        highlighted = true,
    )

    /**
     * Created by the skeleton factory instead of the constructor, so the image, labels and button
     * style come from that factory rather than from this object.
     */
    val skeleton = SwiftlyCircularCoreViewState.skeleton(
        shortName = "Skeleton",
        addToListTapped = {},
        layoutTapped = {},
    )

    /**
     * Same slots as maximalAdd, but every label, including top and bottom, holds longString. The
     * secondary button keeps its normal short text.
     */
    val truncatedAdd = SwiftlyCircularCoreViewState(
        shortName = "Truncated Add",
        imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
        addToListTapped = {},
        addToListButtonStyle = SwiftlyAddToListButtonStyle.Add,
        labelTop = longString,
        labelBottom = longString,
        labelSmall0 = longString,
        labelSmall1 = longString,
        labelSmall2 = longString,
        labelSmall3 = longString,
        labelLarge = longString,
        secondaryButton = SwiftlyButtonContent.Text("View Qualifying Products"),
        layoutTapped = {},
        skeletonize = false,
    )

    val truncatedAdded = truncatedAdd.copy(
        shortName = "Truncated Added",
        addToListTapped = {},
        addToListButtonStyle = SwiftlyAddToListButtonStyle.Added,
        layoutTapped = {},
    )

    val truncatedNone = truncatedAdd.copy(
        shortName = "Truncated None",
        addToListTapped = {},
        addToListButtonStyle = SwiftlyAddToListButtonStyle.None,
        layoutTapped = {},
    )

    val truncatedHighlighted = truncatedAdd.copy(
        shortName = "Truncated Highlighted",
        highlighted = true,
    )
}
