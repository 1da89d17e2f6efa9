/*
 * Builds SwiftlyHProductCardViewState samples for the Loaded subtypes Discount, Qualified,
 * DiscountQualified, Simple and Text, plus Skeleton. All five loaded cards share one private image
 * source, one flag state and one icon-only view-more button. They differ in which price and promo
 * text fields they carry. Each loaded card also gets its own primary button from
 * buttonOrStepperButton and its own visibility tracker, whose actionName starts with
 * SwiftlyHProductCard. Only the Discount, Qualified and DiscountQualified cards have highlighted
 * copies.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage

object FakeHProductCardViewState {

    /**
     * Each call builds a new tall, active primary button with a leading add-to-cart icon and a
     * fixed label. aDebugName is only the value the tapped lambda evaluates to, so a tap does
     * nothing else.
     */
    private fun buttonOrStepperButton(aDebugName : String): SwiftlyButtonOrStepperViewState.Button {
        return SwiftlyButtonOrStepperViewState.Button(
            buttonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.IconWithText(
                    icon = SwiftlyButtonIcon(
                        icon = SemanticIcon.AddToCart,
                        orientation = SwiftlyIconOrientation.Leading,
                    ),
                    text = "Button Text"

                ),
                style = SwiftlyButtonStyle.Primary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
                isActive = true,
                tapped = { aDebugName },
            ),
        )
    }

    /**
     * Shared by every loaded card; the highlighted copies keep this same instance.
     */
    private val imageSource = SwiftlyImageSource.Semantic(
        semanticImage = SemanticImage.SwiftlyProductImage,
    )

    /**
     * Taken from FakeFlagViewState, so a change to productCardFlag shows on every loaded card
     * here. The shared vals must stay above the cards, since object properties initialize in
     * order.
     */
    private val flagViewState = FakeFlagViewState.productCardFlag

    /**
     * A short, hug-width, tertiary add button with only an icon, used as viewMoreButtonViewState
     * on all five loaded cards. It passes no tapped or isActive, leaving both at constructor
     * defaults.
     */
    private val buttonViewState = SwiftlyButtonViewState(
        content = SwiftlyButtonContent.Icon(
            icon = SwiftlyButtonIcon(
                icon = SemanticIcon.Add,
                orientation = SwiftlyIconOrientation.Leading,
            )
        ),
        style = SwiftlyButtonStyle.Tertiary,
        state = SwiftlyButtonState.Active,
        height = SwiftlyButtonHeight.Short,
        width = SwiftlyButtonWidth.Hug,
    )

    /**
     * Discount carries one promoText beside priceText. subtitleText, unitPriceText and
     * badgeViewState are null on every loaded card here.
     */
    val newPrice = SwiftlyHProductCardViewState.Loaded.Discount(
        shortName = "New Price",
        imageSource = imageSource,
        flagViewState = flagViewState,
        priceText = SemanticText.Raw("Price Text"),
        promoText = "New Price Text",
        nameText = SemanticText.Raw("Product Description"),
        showPrice = true,
        showName = true,
        tagText = "Aisle Text",
        viewMoreButtonViewState = buttonViewState,
        cardTapped = {},
        buttonOrStepperButton = buttonOrStepperButton("NewPrice"),
        subtitleText = null,
        unitPriceText = null,
        badgeViewState = null,
        visibilityTracker = FakeVisibilityTrackerViewState.fiftyPercentNotifyOnChange(
            actionName = "SwiftlyHProductCard - NewPrice"
        ),
    )

    /**
     * A copy that changes only highlighted, so it keeps the tracker and the button built for
     * newPrice.
     */
    val newPriceHighlighted = newPrice.copy(
        shortName = "New Price Highlighted",
        highlighted = true,
    )

    /**
     * Qualified takes the same fields as Discount. Its tracker actionName ends in PromoText rather
     * than in the val name.
     */
    val onPromo = SwiftlyHProductCardViewState.Loaded.Qualified(
        shortName = "On Promo",
        imageSource = imageSource,
        flagViewState = flagViewState,
        priceText = SemanticText.Raw("Price Text"),
        promoText = "Promo Text",
        nameText = SemanticText.Raw("Product Description"),
        showPrice = true,
        showName = true,
        tagText = "Aisle Text",
        viewMoreButtonViewState = buttonViewState,
        cardTapped = {},
        buttonOrStepperButton = buttonOrStepperButton("OnPromo"),
        subtitleText = null,
        unitPriceText = null,
        badgeViewState = null,
        visibilityTracker = FakeVisibilityTrackerViewState.fiftyPercentNotifyOnChange(
            actionName = "SwiftlyHProductCard - PromoText"
        ),
    )

    val onPromoHighlighted = onPromo.copy(
        shortName = "On Promo Highlighted",
        highlighted = true,
    )

    /**
     * DiscountQualified is the only subtype here that carries both promoNewPriceText and
     * promoText.
     */
    val stackedNewPrice = SwiftlyHProductCardViewState.Loaded.DiscountQualified(
        shortName = "Stacked New Price",
        imageSource = imageSource,
        flagViewState = flagViewState,
        priceText = SemanticText.Raw("Price Text"),
        promoNewPriceText = "New Price Text",
        promoText = "Promo Text",
        nameText = SemanticText.Raw("Product Description"),
        showPrice = true,
        showName = true,
        tagText = "Aisle Text",
        viewMoreButtonViewState = buttonViewState,
        cardTapped = {},
        buttonOrStepperButton = buttonOrStepperButton("StackedNewPrice"),
        subtitleText = null,
        unitPriceText = null,
        badgeViewState = null,
        visibilityTracker = FakeVisibilityTrackerViewState.fiftyPercentNotifyOnChange(
            actionName = "SwiftlyHProductCard - StackedNewPrice"
        ),
    )

    val stackedNewPriceHighlighted = stackedNewPrice.copy(
        shortName = "Stacked New Price Highlighted",
        highlighted = true,
    )

    /**
     * Simple has no promo field, only priceText and nameText.
     */
    val regPrice = SwiftlyHProductCardViewState.Loaded.Simple(
        shortName = "Reg Price",
        imageSource = imageSource,
        flagViewState = flagViewState,
        priceText = SemanticText.Raw("Price Text"),
        nameText = SemanticText.Raw("Product Description"),
        showPrice = true,
        showName = true,
        tagText = "Aisle Text",
        viewMoreButtonViewState = buttonViewState,
        cardTapped = {},
        buttonOrStepperButton = buttonOrStepperButton("RegPrice"),
        subtitleText = null,
        unitPriceText = null,
        badgeViewState = null,
        visibilityTracker = FakeVisibilityTrackerViewState.fiftyPercentNotifyOnChange(
            actionName = "SwiftlyHProductCard - RegPrice"
        ),
    )

    /**
     * Text takes titleText in place of priceText, set here to the same placeholder string the
     * other cards use as their price.
     */
    val text = SwiftlyHProductCardViewState.Loaded.Text(
        shortName = "Text",
        imageSource = imageSource,
        flagViewState = flagViewState,
        titleText = SemanticText.Raw("Price Text"),
        nameText = SemanticText.Raw("Product Description"),
        showPrice = true,
        showName = true,
        tagText = "Aisle Text",
        viewMoreButtonViewState = buttonViewState,
        cardTapped = {},
        buttonOrStepperButton = buttonOrStepperButton("Text"),
        subtitleText = null,
        unitPriceText = null,
        badgeViewState = null,
        visibilityTracker = FakeVisibilityTrackerViewState.fiftyPercentNotifyOnChange(
            actionName = "SwiftlyHProductCard - Text"
        ),
    )

    /**
     * The skeleton takes only a name; no image, flag, button or tracker from this object reaches
     * it.
     */
    val skeleton = SwiftlyHProductCardViewState.Skeleton(
        shortName = "Skeleton",
    )
}
