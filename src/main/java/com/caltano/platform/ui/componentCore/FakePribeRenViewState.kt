/*
 * Supplies fixed SwiftlyPribeRenViewState values, one for each price template, plus a skeleton and
 * a visibility-tracked item. The loaded fixtures are built from the same private image, flag,
 * button and button-or-stepper values, so they differ mainly in id and priceTemplate. Each
 * highlighted variant is derived with the data class copy from its plain counterpart, changing
 * only the id and a template rebuilt with isHighlighted set. Every fixture has its own id string
 * and an empty action lambda, so tapping one does nothing.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticImage

object FakePribeRenViewState {

    /**
     * One semantic image shared by every loaded fixture in this object, including the copied
     * variants, which inherit it.
     */
    private val semantic = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)

    private val flag = FakeFlagViewState.productFlag

    private val buttonViewState = FakeButtonViewState.productButton

    /**
     * The button form of FakeButtonOrStepperViewState; the price-template fixtures use it, while
     * textProduct and visibilityProduct take stepper instead.
     */
    private val buttonOrStepper = FakeButtonOrStepperViewState.button

    private val stepper = FakeButtonOrStepperViewState.stepper

    /**
     * Baseline for the NewPrice template; newPriceHighlightedProduct copies it, so a change to the
     * image, flag, buttons or show flags here also appears in the highlighted form.
     */
    val newPriceProduct =
        SwiftlyPribeRenViewState.Loaded(
            id = "NewPrice",
            image = semantic,
            flag = flag,
            buttonViewState = buttonViewState,
            buttonOrStepper = buttonOrStepper,
            priceTemplate =
                SwiftlyPribeRenViewState.Loaded.PriceTemplate.NewPrice(
                    newPrice = SemanticText.Raw("New Price"),
                    regPrice = SemanticText.Raw("Reg Price")
                ),
            productDetailsText = SemanticText.Raw("Product Title"),
            showOptionsButton = true,
            showProductListItemFooter = true,
            action = {}
        )

    /**
     * copy keeps every other field of newPriceProduct; the id is overridden so the two fixtures
     * stay distinct. The template is rebuilt in full, repeating the same two texts, because only
     * its isHighlighted differs.
     */
    val newPriceHighlightedProduct =
        newPriceProduct.copy(
            id = "NewPriceHighlighted",
            priceTemplate =
                SwiftlyPribeRenViewState.Loaded.PriceTemplate.NewPrice(
                    newPrice = SemanticText.Raw("New Price"),
                    regPrice = SemanticText.Raw("Reg Price"),
                    isHighlighted = true
                )
        )

    /**
     * OnPromo pairs a regular price with a promo string and has no new price;
     * onPromoHighlightedProduct copies this one.
     */
    val onPromoProduct =
        SwiftlyPribeRenViewState.Loaded(
            id = "OnPromo",
            image = semantic,
            flag = flag,
            buttonViewState = buttonViewState,
            buttonOrStepper = buttonOrStepper,
            priceTemplate =
                SwiftlyPribeRenViewState.Loaded.PriceTemplate.OnPromo(
                    regPrice = SemanticText.Raw("Reg Price"),
                    promoString = SemanticText.Raw("Promo String")
                ),
            productDetailsText = SemanticText.Raw("Product Title"),
            showOptionsButton = true,
            showProductListItemFooter = true,
            action = {}
        )

    val onPromoHighlightedProduct =
        onPromoProduct.copy(
            id = "OnPromoHighlighted",
            priceTemplate =
                SwiftlyPribeRenViewState.Loaded.PriceTemplate.OnPromo(
                    regPrice = SemanticText.Raw("Reg Price"),
                    promoString = SemanticText.Raw("Promo String"),
                    isHighlighted = true
                )
        )

    /**
     * RegPrice carries one text only, and this object has no highlighted variant of it.
     */
    val regPriceProduct =
        SwiftlyPribeRenViewState.Loaded(
            id = "RegPrice",
            image = semantic,
            flag = flag,
            buttonViewState = buttonViewState,
            buttonOrStepper = buttonOrStepper,
            priceTemplate =
                SwiftlyPribeRenViewState.Loaded.PriceTemplate.RegPrice(
                    regPrice = SemanticText.Raw("Regular Price")
                ),
            productDetailsText = SemanticText.Raw("Product Title"),
            showOptionsButton = true,
            showProductListItemFooter = true,
            action = {}
        )

    /**
     * A skeleton takes only an id here: no image, buttons, template or action.
     */
    val skeletonProduct =
        SwiftlyPribeRenViewState.Skeleton(
            id = "Skeleton"
        )

    /**
     * StackedNewPrice is the only template here that takes a new price, a regular price and a
     * promo string together.
     */
    val stackedNewPriceProduct =
        SwiftlyPribeRenViewState.Loaded(
            id = "StackedNewPrice",
            image = semantic,
            flag = flag,
            buttonViewState = buttonViewState,
            buttonOrStepper = buttonOrStepper,
            priceTemplate =
                SwiftlyPribeRenViewState.Loaded.PriceTemplate.StackedNewPrice(
                    newPrice = SemanticText.Raw("New Price"),
                    regPrice = SemanticText.Raw("Reg Price"),
                    promoString = SemanticText.Raw("Promo String")
                ),
            productDetailsText = SemanticText.Raw("Product Title"),
            showOptionsButton = true,
            showProductListItemFooter = true,
            action = {}
        )

    /**
     * Same pattern as newPriceHighlightedProduct: a new id and a highlighted template, with all
     * three texts repeated.
     */
    val stackedNewPriceHighlightedProduct =
        stackedNewPriceProduct.copy(
            id = "StackedNewPriceHighlighted",
            priceTemplate =
                SwiftlyPribeRenViewState.Loaded.PriceTemplate.StackedNewPrice(
                    newPrice = SemanticText.Raw("New Price"),
                    regPrice = SemanticText.Raw("Reg Price"),
                    promoString = SemanticText.Raw("Promo String"),
                    isHighlighted = true
                )
        )

    /**
     * The Text template holds a single free text instead of prices.
     */
    val textProduct =
        SwiftlyPribeRenViewState.Loaded(
            id = "Text",
            image = semantic,
            flag = flag,
            buttonViewState = buttonViewState,
            buttonOrStepper = stepper,
            priceTemplate =
                SwiftlyPribeRenViewState.Loaded.PriceTemplate.Text(
                    text = SemanticText.Raw("Text")
                ),
            productDetailsText = SemanticText.Raw("Product Title"),
            showOptionsButton = true,
            showProductListItemFooter = true,
            action = {}
        )

    /**
     * The tracker id comes out as "Fifty Percent SwiftlyPribeRen", with a 0.5 visible fraction
     * and change notifications on.
     */
    val visibilityProduct =
        SwiftlyPribeRenViewState.Loaded(
            id = "Visibility",
            image = semantic,
            flag = flag,
            buttonViewState = buttonViewState,
            buttonOrStepper = stepper,
            trackerId = FakeVisibilityTrackerViewState.fiftyPercentNotifyOnChange("SwiftlyPribeRen"),
            priceTemplate =
                SwiftlyPribeRenViewState.Loaded.PriceTemplate.Text(
                    text = SemanticText.Raw("Visibility")
                ),
            productDetailsText = SemanticText.Raw("Visibility"),
            showOptionsButton = true,
            showProductListItemFooter = true,
            action = {}
        )
}
