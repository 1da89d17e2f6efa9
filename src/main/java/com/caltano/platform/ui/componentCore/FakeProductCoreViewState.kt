/*
 * Defines sample SwiftlyProductCoreViewState values for several SwiftlyProductCorePriceStyle
 * cases, plus highlighted copies and a loading skeleton. Every non-skeleton state shares one image
 * source, one add-to-list button and one add-to-cart button, each built once in a private field,
 * and uses FakeFlagViewState.promoFlag. The highlighted variants are made with copy from their
 * base state, so they keep all the base fields and replace only id and price. Handlers and tap
 * actions are empty lambdas throughout.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage

object FakeProductCoreViewState {
    // Shared by every non-skeleton state below
    private val productImageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)

    /**
     * An icon-only tertiary button of short height that hugs its content. Every non-skeleton state
     * passes this same instance, so editing it changes all of them.
     */
    private val addToListButton = SwiftlyButtonViewState(
        content = SwiftlyButtonContent.Icon(
            SwiftlyButtonIcon(
                semanticIcon = SemanticIcon.Add,
                orientation = SwiftlyIconOrientation.Leading
            )
        ),
        style = SwiftlyButtonStyle.Tertiary,
        state = SwiftlyButtonState.Active,
        height = SwiftlyButtonHeight.Short,
        width = SwiftlyButtonWidth.Hug,
        isEnabled = true,
        tapAction = { }
    )

    /**
     * Uses the Button case of SwiftlyButtonOrStepperViewState. No width is set here, so the
     * constructor's default applies, unlike the add-to-list button. Each state still passes an
     * empty stepperHandler.
     */
    private val addToCartButton = SwiftlyButtonOrStepperViewState.Button(
        buttonViewState = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.IconWithText(
                SwiftlyButtonIcon(
                    semanticIcon = SemanticIcon.AddToCart,
                    orientation = SwiftlyIconOrientation.Leading
                ),
                "Button Text"
            ),
            style = SwiftlyButtonStyle.Primary,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall,
            isEnabled = true,
            tapAction = { }
        )
    )

    val newPrice = SwiftlyProductCoreViewState(
        id = "New Price",
        imageSource = productImageSource,
        addToListButton = addToListButton,
        flag = FakeFlagViewState.promoFlag,
        brand = "Brand Text",
        productName = "Product Name Text",
        price = SwiftlyProductCorePriceStyle.NewPrice(
            price = "Price Text",
            newPrice = "New Price Text",
            minPurchase = "Qualification Text",
            promotionEnds = "Validity Text",
            isHighlighted = false
        ),
        packaging = "Aisle Text",
        sponsoredText = "Sponsored Text",
        stepperHandler = { },
        button = addToCartButton,
        isLoading = false
    )

    /**
     * copy keeps the base's image, buttons, flag and texts. The whole price object is rebuilt only
     * to set isHighlighted to true, so any change to the base price strings must be repeated here
     * to keep the pair matching.
     */
    val newPriceHighlighted =
        newPrice.copy(
            id = "New Price Highlighted",
            price = SwiftlyProductCorePriceStyle.NewPrice(
                price = "Price Text",
                newPrice = "New Price Text",
                minPurchase = "Qualification Text",
                promotionEnds = "Validity Text",
                isHighlighted = true
            )
        )

    val onPromo = SwiftlyProductCoreViewState(
        id = "On Promo",
        imageSource = productImageSource,
        addToListButton = addToListButton,
        flag = FakeFlagViewState.promoFlag,
        brand = "Brand Text",
        productName = "Product Name Text",
        price = SwiftlyProductCorePriceStyle.OnPromotion(
            price = "Price Text",
            promo = "Promo Text",
            minPurchase = "Qualification Text",
            promotionEnds = "Validity Text",
            isHighlighted = false
        ),
        packaging = "Aisle Text",
        sponsoredText = "Sponsored Text",
        stepperHandler = { },
        button = addToCartButton,
        isLoading = false
    )

    /**
     * Follows the same pattern against onPromo: only the id and the OnPromotion price, with
     * isHighlighted true, differ.
     */
    val onPromoHighlighted =
        onPromo.copy(
            id = "On Promo Highlighted",
            price = SwiftlyProductCorePriceStyle.OnPromotion(
                price = "Price Text",
                promo = "Promo Text",
                minPurchase = "Qualification Text",
                promotionEnds = "Validity Text",
                isHighlighted = true
            )
        )

    /**
     * RegularPrice takes a single string and no isHighlighted argument is passed, so no
     * highlighted variant of this state is built here.
     */
    val regularPrice = SwiftlyProductCoreViewState(
        id = "Regular Price",
        imageSource = productImageSource,
        addToListButton = addToListButton,
        flag = FakeFlagViewState.promoFlag,
        brand = "Brand Text",
        productName = "Product Name Text",
        price = SwiftlyProductCorePriceStyle.RegularPrice(
            regularPrice = "Regular Price"
        ),
        packaging = "Aisle Text",
        sponsoredText = "Sponsored Text",
        stepperHandler = { },
        button = addToCartButton,
        isLoading = false
    )

    /**
     * Uses the DiscountQualified price style, which takes old and new price texts plus an
     * end-of-promotion text in place of the promo and qualification texts of the other styles.
     */
    val stackedNewPrice = SwiftlyProductCoreViewState(
        id = "Stacked New Price",
        imageSource = productImageSource,
        addToListButton = addToListButton,
        flag = FakeFlagViewState.promoFlag,
        brand = "Brand Text",
        productName = "Product Name Text",
        price = SwiftlyProductCorePriceStyle.DiscountQualified(
            price = "Price Text",
            oldPrice = "New Price Text",
            newPrice = "Promo Text",
            promotionEnds = "Validity Text",
            isHighlighted = false
        ),
        packaging = "Aisle Text",
        sponsoredText = "Sponsored Text",
        stepperHandler = { },
        button = addToCartButton,
        isLoading = false
    )

    val stackedNewPriceHighlighted =
        stackedNewPrice.copy(
            id = "Stacked New Price Highlighted",
            price = SwiftlyProductCorePriceStyle.DiscountQualified(
                price = "Price Text",
                oldPrice = "New Price Text",
                newPrice = "Promo Text",
                promotionEnds = "Validity Text",
                isHighlighted = true
            )
        )

    /**
     * StoreNotSelected and TextValue take SemanticText, so their strings go through
     * asSemanticText. The other price styles here take plain strings.
     */
    val storeNotSelected = SwiftlyProductCoreViewState(
        id = "Store Not Selected",
        imageSource = productImageSource,
        addToListButton = addToListButton,
        flag = FakeFlagViewState.promoFlag,
        brand = "Brand Text",
        productName = "Product Name Text",
        price = SwiftlyProductCorePriceStyle.StoreNotSelected(
            "Store Not Selected".asSemanticText()
        ),
        packaging = "Aisle Text",
        sponsoredText = "Sponsored Text",
        stepperHandler = { },
        button = addToCartButton,
        isLoading = false
    )

    val text = SwiftlyProductCoreViewState(
        id = "Text",
        imageSource = productImageSource,
        addToListButton = addToListButton,
        flag = FakeFlagViewState.promoFlag,
        brand = "Brand Text",
        productName = "Product Name Text",
        price = SwiftlyProductCorePriceStyle.TextValue(
            text = "Text Text".asSemanticText()
        ),
        packaging = "Aisle Text",
        sponsoredText = "Sponsored Text",
        stepperHandler = { },
        button = addToCartButton,
        isLoading = false
    )

    /**
     * Loading placeholder: every optional part is null and productName is an empty string rather
     * than null. isLoading true marks it, and stepperHandler still needs a lambda.
     */
    val skeleton = SwiftlyProductCoreViewState(
        id = "Skeleton",
        imageSource = null,
        addToListButton = null,
        flag = null,
        brand = null,
        productName = "",
        price = null,
        packaging = null,
        sponsoredText = null,
        stepperHandler = { },
        button = null,
        isLoading = true
    )
}
