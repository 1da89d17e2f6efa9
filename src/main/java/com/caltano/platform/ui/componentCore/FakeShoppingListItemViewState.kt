/*
 * Supplies fixed, ready-made shopping list item view states: a manual text-entry row, a skeleton
 * placeholder, and product rows in six price layouts. Every state is built once, when the object
 * is first accessed, from the sample texts and image declared at the bottom of the file. Each
 * "Highlighted" state is a copy of its base state with isCentsPortionHighlighted turned on.
 * Maximal variants fill every optional field, while minimal ones switch to the short title and
 * pass null for aisle, coupon and, in all but the simple layout, the flag. Every callback either
 * does nothing or prints a label to standard output, so interacting with these items has no effect
 * beyond the console.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import java.util.UUID

/**
 * The samples are grouped by style in regions, and each one is a val, so every caller gets the
 * same shared instance rather than a new one. Each identifier string in the object is distinct. In
 * every state, primaryAction and longPressAction print the same label, so console output shows
 * which state was touched but not which gesture fired.
 */
@Suppress("LargeClass")
internal object FakeShoppingListItemViewState {

    // region Manual Text Input
    val manualState = SwiftlyShoppingListItemViewState(
        identifier = "Manual",
        style = SwiftlyShoppingListItemStyle.Manual(
            placeholder = "Manual Text",
            input = SwiftlyTextInputViewState.Bare(
                label = "",
                value = "Organic Whole Grain Rolex Seeds",
                trailingIcon = SemanticIcon.Close,
                onValueChange = {},
                onFocusChange = {},
                onTrailingIconClick = {},
            ),
            confirmationAction = null,
            isCompleted = false,
        ),
        primaryAction = { println("Manual") },
        longPressAction = { println("Manual") },
    )

    /**
     * This is the only manual sample with a confirmation button: a tertiary, short, hug-width
     * button with a leading search icon, the text "Find Items" and an empty click handler. Its id
     * comes from UUID.randomUUID(), which runs once when the object initializes. The id therefore
     * stays the same for the life of the process but changes from one run to the next.
     */
    val manualButtonUnfocusedState = SwiftlyShoppingListItemViewState(
        identifier = "Manual ButtonUnFocused",
        style = SwiftlyShoppingListItemStyle.Manual(
            placeholder = "Manual Text",
            input = SwiftlyTextInputViewState.Bare(
                label = "",
                value = "Organic Whole Grain Rolex Seeds",
                trailingIcon = SemanticIcon.Close,
                onValueChange = {},
                onFocusChange = {},
                onTrailingIconClick = {},
            ),
            confirmationAction = SwiftlyButtonViewState(
                id = UUID.randomUUID().toString(),
                content = SwiftlyButtonContent.IconWithText(
                    icon = SwiftlyButtonIcon(
                        token = SemanticIcon.Search,
                        orientation = SwiftlyIconOrientation.Leading,
                    ),
                    text = "Find Items",
                ),
                style = SwiftlyButtonStyle.Tertiary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Short,
                width = SwiftlyButtonWidth.Hug,
                isEnabled = true,
                onClick = {},
            ),
            isCompleted = false,
        ),
        primaryAction = { println("Manual Button") },
        longPressAction = { println("Manual Button") },
    )

    /**
     * Apart from its identifier and printed label, this state is built from the same arguments as
     * manualState, including a null confirmationAction. Nothing in these arguments encodes focus,
     * and the input's onFocusChange callback is a no-op.
     */
    val manualButtonFocusedState = SwiftlyShoppingListItemViewState(
        identifier = "Manual ButtonFocused",
        style = SwiftlyShoppingListItemStyle.Manual(
            placeholder = "Manual Text",
            input = SwiftlyTextInputViewState.Bare(
                label = "",
                value = "Organic Whole Grain Rolex Seeds",
                trailingIcon = SemanticIcon.Close,
                onValueChange = {},
                onFocusChange = {},
                onTrailingIconClick = {},
            ),
            confirmationAction = null,
            isCompleted = false,
        ),
        primaryAction = { println("Manual Button") },
        longPressAction = { println("Manual Button") },
    )

    /**
     * The text input here matches the other manual samples. The only difference in style is
     * isCompleted = true, which makes this the manual counterpart of skuCompletedState.
     */
    val manualCompletedState = SwiftlyShoppingListItemViewState(
        identifier = "Manual Completed",
        style = SwiftlyShoppingListItemStyle.Manual(
            placeholder = "Manual Text",
            input = SwiftlyTextInputViewState.Bare(
                label = "",
                value = "Organic Whole Grain Rolex Seeds",
                trailingIcon = SemanticIcon.Close,
                onValueChange = {},
                onFocusChange = {},
                onTrailingIconClick = {},
            ),
            confirmationAction = null,
            isCompleted = true,
        ),
        primaryAction = { println("Manual Completed") },
        longPressAction = { println("Manual Completed") },
    )
    // endregion

    // region Skeleton
    @Suppress("MagicNumber")
    val skeletonState = SwiftlyShoppingListItemViewState(
        identifier = "Skeleton",
        style = SwiftlyShoppingListItemStyle.Skeleton,
    )
    // endregion

    // region SKU
    // region  Simple
    val skuSimpleMaximalState = SwiftlyShoppingListItemViewState(
        identifier = "SKU Simple Maximal",
        style = SwiftlyShoppingListItemStyle.SKU(
            image = productImage,
            flag = FakeFlagViewState.sampleFlag,
            title = productDescription,
            aisle = productAisle,
            coupon = productCoupon,
            sku = SwiftlyShoppingListItemSKUStyle.Simple(regPrice = regPrice),
            isCompleted = false,
        ),
        primaryAction = { println("SKU Simple") },
        longPressAction = { println("SKU Simple") },
    )

    /**
     * This minimal sample uses productTitle in place of the long description and passes null for
     * aisle and coupon. Unlike every other minimal SKU sample, it still passes
     * FakeFlagViewState.sampleFlag instead of a null flag.
     */
    val skuSimpleMinimalState = SwiftlyShoppingListItemViewState(
        identifier = "SKU Simple Minimal",
        style = SwiftlyShoppingListItemStyle.SKU(
            image = productImage,
            flag = FakeFlagViewState.sampleFlag,
            title = productTitle,
            aisle = null,
            coupon = null,
            sku = SwiftlyShoppingListItemSKUStyle.Simple(regPrice = regPrice),
            isCompleted = false,
        ),
        primaryAction = { println("SKU Simple") },
        longPressAction = { println("SKU Simple") },
    )
    // endregion

    // region Qualified
    val skuQualifiedMaximalState = SwiftlyShoppingListItemViewState(
        identifier = "SKU Qualified Maximal",
        style = SwiftlyShoppingListItemStyle.SKU(
            image = productImage,
            flag = FakeFlagViewState.sampleFlag,
            title = productDescription,
            aisle = productAisle,
            coupon = productCoupon,
            sku = SwiftlyShoppingListItemSKUStyle.Qualified(
                regPrice = regPrice,
                qualification = qualification,
                isCentsPortionHighlighted = false,
            ),
            isCompleted = false,
        ),
        primaryAction = { println("SKU Qualified") },
        longPressAction = { println("SKU Qualified") },
    )

    /**
     * All four arguments are passed to copy, so only fields not named here are taken from
     * skuQualifiedMaximalState. The style is rebuilt in full and matches the base except for
     * isCentsPortionHighlighted = true. A change to the base state's style does not carry over, so
     * both must be edited together.
     */
    val skuQualifiedMaximalHighlightedState = skuQualifiedMaximalState.copy(
        identifier = "SKU Qualified Maximal Highlighted",
        style = SwiftlyShoppingListItemStyle.SKU(
            image = productImage,
            flag = FakeFlagViewState.sampleFlag,
            title = productDescription,
            aisle = productAisle,
            coupon = productCoupon,
            sku = SwiftlyShoppingListItemSKUStyle.Qualified(
                regPrice = regPrice,
                qualification = qualification,
                isCentsPortionHighlighted = true,
            ),
            isCompleted = false,
        ),
        primaryAction = { println("SKU Qualified Maximal Highlighted") },
        longPressAction = { println("SKU Qualified Maximal Highlighted") },
    )
    /**
     * Flag, aisle and coupon are all null here, but regPrice and qualification are kept, so only
     * the header fields are trimmed and the price texts stay.
     */
    val skuQualifiedMinimalState = SwiftlyShoppingListItemViewState(
        identifier = "SKU Qualified Minimal",
        style = SwiftlyShoppingListItemStyle.SKU(
            image = productImage,
            flag = null,
            title = productTitle,
            aisle = null,
            coupon = null,
            sku = SwiftlyShoppingListItemSKUStyle.Qualified(
                regPrice = regPrice,
                qualification = qualification,
                isCentsPortionHighlighted = false,
            ),
            isCompleted = false,
        ),
        primaryAction = { println("SKU Qualified") },
        longPressAction = { println("SKU Qualified") },
    )

    /**
     * This copy follows the same pattern as the maximal highlighted copy. It rebuilds the whole
     * minimal style and changes only isCentsPortionHighlighted to true, so edits to
     * skuQualifiedMinimalState's style must be repeated here.
     */
    val skuQualifiedMinimalHighlightedState = skuQualifiedMinimalState.copy(
        identifier = "SKU Qualified Minimal Highlighted",
        style = SwiftlyShoppingListItemStyle.SKU(
            image = productImage,
            flag = null,
            title = productTitle,
            aisle = null,
            coupon = null,
            sku = SwiftlyShoppingListItemSKUStyle.Qualified(
                regPrice = regPrice,
                qualification = qualification,
                isCentsPortionHighlighted = true,
            ),
            isCompleted = false,
        ),
        primaryAction = { println("SKU Qualified Minimal Highlighted") },
        longPressAction = { println("SKU Qualified Minimal Highlighted") },
    )
    // endregion

    // region Discount
    val skuDiscountMaximalState = SwiftlyShoppingListItemViewState(
        identifier = "SKU Discount Maximal",
        style = SwiftlyShoppingListItemStyle.SKU(
            image = productImage,
            flag = FakeFlagViewState.sampleFlag,
            title = productDescription,
            aisle = productAisle,
            coupon = productCoupon,
            sku = SwiftlyShoppingListItemSKUStyle.Discount(
                newPrice = newPrice,
                regPrice = regPrice,
                isCentsPortionHighlighted = false,
            ),
            isCompleted = false,
        ),
        primaryAction = { println("SKU Discount") },
        longPressAction = { println("SKU Discount") },
    )
    /**
     * The copy replaces identifier, style and both actions. The rebuilt Discount style keeps
     * newPrice and regPrice and flips isCentsPortionHighlighted to true, so it must be kept in
     * step with skuDiscountMaximalState by hand.
     */
    val skuDiscountMaximalHighlightedState = skuDiscountMaximalState.copy(
        identifier = "SKU Discount Maximal Highlighted",
        style = SwiftlyShoppingListItemStyle.SKU(
            image = productImage,
            flag = FakeFlagViewState.sampleFlag,
            title = productDescription,
            aisle = productAisle,
            coupon = productCoupon,
            sku = SwiftlyShoppingListItemSKUStyle.Discount(
                newPrice = newPrice,
                regPrice = regPrice,
                isCentsPortionHighlighted = true,
            ),
            isCompleted = false,
        ),
        primaryAction = { println("SKU Discount Maximal Highlighted") },
        longPressAction = { println("SKU Discount Maximal Highlighted") },
    )

    /**
     * The minimal discount sample still passes both newPrice and regPrice. Only the title, flag,
     * aisle and coupon are reduced.
     */
    val skuDiscountMinimalState = SwiftlyShoppingListItemViewState(
        identifier = "SKU Discount Minimal",
        style = SwiftlyShoppingListItemStyle.SKU(
            image = productImage,
            flag = null,
            title = productTitle,
            aisle = null,
            coupon = null,
            sku = SwiftlyShoppingListItemSKUStyle.Discount(
                newPrice = newPrice,
                regPrice = regPrice,
                isCentsPortionHighlighted = false,
            ),
            isCompleted = false,
        ),
        primaryAction = { println("SKU Discount") },
        longPressAction = { println("SKU Discount") },
    )
    /**
     * This is the highlighted twin of skuDiscountMinimalState. Its style is restated argument by
     * argument rather than derived from the base, and it differs only in the highlight flag.
     */
    val skuDiscountMinimalHighlightedState = skuDiscountMinimalState.copy(
        identifier = "SKU Discount Minimal Highlighted",
        style = SwiftlyShoppingListItemStyle.SKU(
            image = productImage,
            flag = null,
            title = productTitle,
            aisle = null,
            coupon = null,
            sku = SwiftlyShoppingListItemSKUStyle.Discount(
                newPrice = newPrice,
                regPrice = regPrice,
                isCentsPortionHighlighted = true,
            ),
            isCompleted = false,
        ),
        primaryAction = { println("SKU Discount Minimal Highlighted") },
        longPressAction = { println("SKU Discount Minimal Highlighted") },
    )
    // endregion

    // region DiscountQualified
    val skuDiscountQualifiedMaximalState = SwiftlyShoppingListItemViewState(
        identifier = "SKU Discount Qualified Maximal",
        style = SwiftlyShoppingListItemStyle.SKU(
            image = productImage,
            flag = FakeFlagViewState.sampleFlag,
            title = productDescription,
            aisle = productAisle,
            coupon = productCoupon,
            sku = SwiftlyShoppingListItemSKUStyle.DiscountQualified(
                newPrice = newPrice,
                regPrice = regPrice,
                promo = promo,
                isCentsPortionHighlighted = false,
            ),
            isCompleted = false,
        ),
        primaryAction = { println("SKU Discount Qualified") },
        longPressAction = { println("SKU Discount Qualified") },
    )
    /**
     * Compared with the plain discount layout, this adds the promo text. Like the other
     * highlighted copies, it rebuilds the whole style and sets isCentsPortionHighlighted to true.
     */
    val skuDiscountQualifiedMaximalHighlightedState = skuDiscountQualifiedMaximalState.copy(
        identifier = "SKU Discount Qualified Maximal Highlighted",
        style = SwiftlyShoppingListItemStyle.SKU(
            image = productImage,
            flag = FakeFlagViewState.sampleFlag,
            title = productDescription,
            aisle = productAisle,
            coupon = productCoupon,
            sku = SwiftlyShoppingListItemSKUStyle.DiscountQualified(
                newPrice = newPrice,
                regPrice = regPrice,
                promo = promo,
                isCentsPortionHighlighted = true,
            ),
            isCompleted = false,
        ),
        primaryAction = { println("SKU Discount Qualified Maximal Highlighted") },
        longPressAction = { println("SKU Discount Qualified Maximal Highlighted") },
    )

    /**
     * The minimal discount-qualified sample keeps all three price texts (newPrice, regPrice,
     * promo). Only the header fields are trimmed.
     */
    val skuDiscountQualifiedMinimalState = SwiftlyShoppingListItemViewState(
        identifier = "SKU Discount Qualified Minimal",
        style = SwiftlyShoppingListItemStyle.SKU(
            image = productImage,
            flag = null,
            title = productTitle,
            aisle = null,
            coupon = null,
            sku = SwiftlyShoppingListItemSKUStyle.DiscountQualified(
                newPrice = newPrice,
                regPrice = regPrice,
                promo = promo,
                isCentsPortionHighlighted = false,
            ),
            isCompleted = false,
        ),
        primaryAction = { println("SKU Discount Qualified") },
        longPressAction = { println("SKU Discount Qualified") },
    )
    /**
     * This highlighted twin restates the minimal style in full with isCentsPortionHighlighted =
     * true, so the two must be edited together.
     */
    val skuDiscountQualifiedMinimalHighlightedState = skuDiscountQualifiedMinimalState.copy(
        identifier = "SKU Discount Qualified Minimal Highlighted",
        style = SwiftlyShoppingListItemStyle.SKU(
            image = productImage,
            flag = null,
            title = productTitle,
            aisle = null,
            coupon = null,
            sku = SwiftlyShoppingListItemSKUStyle.DiscountQualified(
                newPrice = newPrice,
                regPrice = regPrice,
                promo = promo,
                isCentsPortionHighlighted = true,
            ),
            isCompleted = false,
        ),
        primaryAction = { println("SKU Discount Qualified Minimal Highlighted") },
        longPressAction = { println("SKU Discount Qualified Minimal Highlighted") },
    )
    // endregion

    // region WeeklyAd
    val skuWeeklyAdMaximalState = SwiftlyShoppingListItemViewState(
        identifier = "SKU Weekly Ad Maximal",
        style = SwiftlyShoppingListItemStyle.SKU(
            image = productImage,
            flag = FakeFlagViewState.sampleFlag,
            title = productDescription,
            aisle = productAisle,
            coupon = productCoupon,
            sku = SwiftlyShoppingListItemSKUStyle.WeeklyAd(
                newPrice = newPrice,
                regPrice = regPrice,
                priceDetails = priceDetails,
                validDate = validDate,
                isCentsPortionHighlighted = false,
            ),
            isCompleted = false,
        ),
        primaryAction = { println("SKU Weekly Ad") },
        longPressAction = { println("SKU Weekly Ad") },
    )
    /**
     * The copy rebuilds the WeeklyAd style with all four price texts and the highlight flag set.
     * It is the only place, besides its base, that reads priceDetails and validDate.
     */
    val skuWeeklyAdMaximalHighlightedState = skuWeeklyAdMaximalState.copy(
        identifier = "SKU Weekly Ad Maximal Highlighted",
        style = SwiftlyShoppingListItemStyle.SKU(
            image = productImage,
            flag = FakeFlagViewState.sampleFlag,
            title = productDescription,
            aisle = productAisle,
            coupon = productCoupon,
            sku =
            SwiftlyShoppingListItemSKUStyle.WeeklyAd(
                newPrice = newPrice,
                regPrice = regPrice,
                priceDetails = priceDetails,
                validDate = validDate,
                isCentsPortionHighlighted = true,
            ),
            isCompleted = false,
        ),
        primaryAction = { println("SKU Weekly Ad Maximal Highlighted") },
        longPressAction = { println("SKU Weekly Ad Maximal Highlighted") },
    )

    /**
     * Unlike the other minimal price layouts, this one passes null for all four WeeklyAd texts:
     * newPrice, regPrice, priceDetails and validDate. It exercises that layout with every price
     * text absent.
     */
    val skuWeeklyAdMinimalState = SwiftlyShoppingListItemViewState(
        identifier = "SKU Weekly Ad Minimal",
        style = SwiftlyShoppingListItemStyle.SKU(
            image = productImage,
            flag = null,
            title = productTitle,
            aisle = null,
            coupon = null,
            sku = SwiftlyShoppingListItemSKUStyle.WeeklyAd(
                newPrice = null,
                regPrice = null,
                priceDetails = null,
                validDate = null,
                isCentsPortionHighlighted = false,
            ),
            isCompleted = false,
        ),
        primaryAction = { println("SKU Weekly Ad") },
        longPressAction = { println("SKU Weekly Ad") },
    )
    /**
     * This sets the highlight flag to true while every price text is still null. Apart from the
     * flag, identifier and labels, it matches skuWeeklyAdMinimalState.
     */
    val skuWeeklyAdMinimalHighlightedState = skuWeeklyAdMinimalState.copy(
        identifier = "SKU Weekly Ad Minimal Highlighted",
        style = SwiftlyShoppingListItemStyle.SKU(
            image = productImage,
            flag = null,
            title = productTitle,
            aisle = null,
            coupon = null,
            sku = SwiftlyShoppingListItemSKUStyle.WeeklyAd(
                newPrice = null,
                regPrice = null,
                priceDetails = null,
                validDate = null,
                isCentsPortionHighlighted = true,
            ),
            isCompleted = false,
        ),
        primaryAction = { println("SKU Weekly Ad Minimal Highlighted") },
        longPressAction = { println("SKU Weekly Ad Minimal Highlighted") },
    )
    // endregion

    // region TextValue
    val skuTextValueMaximalState = SwiftlyShoppingListItemViewState(
        identifier = "SKU Text Value Maximal",
        style = SwiftlyShoppingListItemStyle.SKU(
            image = productImage,
            flag = FakeFlagViewState.sampleFlag,
            title = productDescription,
            aisle = productAisle,
            coupon = productCoupon,
            sku = SwiftlyShoppingListItemSKUStyle.TextValue(
                textValue = textValue,
            ),
            isCompleted = false,
        ),
        primaryAction = { println("SKU Text Value") },
        longPressAction = { println("SKU Text Value") },
    )

    /**
     * The minimal text-value sample passes textValue = null. Together with the minimal weekly-ad
     * pair, it is one of the only samples whose SKU style carries no text at all.
     */
    val skuTextValueMinimalState = SwiftlyShoppingListItemViewState(
        identifier = "SKU Text Value Minimal",
        style = SwiftlyShoppingListItemStyle.SKU(
            image = productImage,
            flag = null,
            title = productTitle,
            aisle = null,
            coupon = null,
            sku = SwiftlyShoppingListItemSKUStyle.TextValue(textValue = null),
            isCompleted = false,
        ),
        primaryAction = { println("SKU Text Value") },
        longPressAction = { println("SKU Text Value") },
    )
    // endregion

    val skuCompletedState = SwiftlyShoppingListItemViewState(
        identifier = "SKU Completed",
        style = SwiftlyShoppingListItemStyle.SKU(
            image = productImage,
            flag = FakeFlagViewState.sampleFlag,
            title = productTitle,
            aisle = productAisle,
            coupon = productCoupon,
            sku = SwiftlyShoppingListItemSKUStyle.Simple(
                regPrice = regPrice,
            ),
            isCompleted = true,
        ),
        primaryAction = { println("SKU Completed") },
        longPressAction = { println("SKU Completed") },
    )
    // endregion
}

/**
 * A single image source is shared by every SKU sample, and no manual or skeleton state uses it.
 * These file-level values are declared after the object but are read while its states are being
 * built.
 */
private val productImage = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
/**
 * This short title is used by every minimal SKU sample and by skuCompletedState.
 */
private val productTitle = SemanticText.Raw("Title Text")
/**
 * This long title is used by every maximal sample and its highlighted copy, so those rows carry a
 * title much longer than productTitle.
 */
private val productDescription = SemanticText.Raw("This is a product title to show what the card would look like")
/**
 * This aisle text appears only in the maximal samples and skuCompletedState; the minimal samples
 * pass null in its place.
 */
private val productAisle = SemanticText.Raw("Aisle 42")
/**
 * This is the only sample text taken from a string resource (SemanticText.Res) rather than a raw
 * literal. Its wording therefore comes from Strings.shopping_list_item_coupon_text, and it is used
 * wherever the coupon is non-null.
 */
private val productCoupon = SemanticText.Res(Strings.shopping_list_item_coupon_text)

// Price texts are created anew for every use.
private val regPrice get() = SemanticText.Raw("RegPrice Text")
/**
 * This is read by the Discount, DiscountQualified and maximal WeeklyAd samples. Because it is a
 * getter, each of those style arguments holds its own SemanticText.Raw instance.
 */
private val newPrice get() = SemanticText.Raw("NewPrice Text")
/**
 * This is read only by the four DiscountQualified samples.
 */
private val promo get() = SemanticText.Raw("Promo Text")
/**
 * Along with validDate, this is read only by skuWeeklyAdMaximalState and its highlighted copy; the
 * minimal weekly-ad samples pass null in its place.
 */
private val priceDetails get() = SemanticText.Raw("Price Details Text")
/**
 * This is used only as the validDate of the maximal WeeklyAd pair.
 */
private val validDate get() = SemanticText.Raw("Valid Date Text")
/**
 * This is read only by the four Qualified samples, which pass it alongside regPrice.
 */
private val qualification get() = SemanticText.Raw("Qualification Text")
/**
 * This is read only by skuTextValueMaximalState; the minimal text-value sample passes null
 * instead.
 */
private val textValue get() = SemanticText.Raw("TextValue Text")
