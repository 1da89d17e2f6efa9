/*
 * Models a product card as either Loaded, which carries everything the card shows plus its press
 * action, or Skeleton, a placeholder with only an id. Both expose id through the abstract
 * property, so a list can key its cards whichever state each is in. The price takes one of several
 * PriceTemplate forms, and each form carries only the texts it shows.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText

/** A product card: loaded with its image, flag, title, price and button or stepper, or its placeholder. */
sealed class SwiftlyPribeRenViewState {
    /**
     * Abstract so that code can read any card's id without first checking whether it is loaded.
     */
    abstract val id: String

    data class Loaded(
        override val id: String,
        val image: SwiftlyImageSource,
        val flag: SwiftlyFlagViewState?,
        val buttonViewState: SwiftlyButtonViewState,
        val buttonOrStepper: SwiftlyButtonOrStepperViewState,
        val trackerId: SwiftlyVisibilityTrackerViewState? = null,
        val priceTemplate: PriceTemplate,
        val productDetailsText: SemanticText,
        val showOptionsButton: Boolean,
        val showProductListItemFooter: Boolean,
        val action: () -> Unit,
    ) : SwiftlyPribeRenViewState() {
        /** How the price reads; a highlighted price stands out. */
        sealed class PriceTemplate {
            data class NewPrice(val newPrice: SemanticText, val regPrice: SemanticText, val isHighlighted: Boolean = false) : PriceTemplate()

            data class OnPromo(val regPrice: SemanticText, val promoString: SemanticText, val isHighlighted: Boolean = false) : PriceTemplate()

            data class RegPrice(val regPrice: SemanticText) : PriceTemplate()

            /**
             * Combines the new price, the regular price and a promotion text in one template.
             */
            data class StackedNewPrice(
                val newPrice: SemanticText,
                val regPrice: SemanticText,
                val promoString: SemanticText,
                val isHighlighted: Boolean = false,
            ) : PriceTemplate()

            data class Text(val text: SemanticText) : PriceTemplate()
        }
    }

    /**
     * Carries no content, only the id that the loaded card will also have.
     */
    data class Skeleton(override val id: String) : SwiftlyPribeRenViewState()
}
