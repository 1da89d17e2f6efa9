/*
 * Declares the product card contract: the intents callers and the view send, the event sent after
 * a successful add, the card view state and the name the product component model is resolved
 * under. Callers hand in products with OnProductsLoaded, and a card press comes back as
 * OnAddToListPressed carrying that card's product.
 */
package com.caltano.platform.feature.products.presentation.api.viewmodel

import com.caltano.platform.feature.products.data.ProductDto
import com.caltano.platform.feature.products.presentation.productcomponent.DefaultProductComponentViewModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.ui.componentCore.SwiftlyListCardViewState

sealed interface ProductComponentIntent : Intent {
    /** The products to show as cards (an empty list clears them). */
    data class OnProductsLoaded(val products: List<ProductDto>) : ProductComponentIntent

    /**
     * Carries the whole product, but only its name goes into the list.
     */
    data class OnAddToListPressed(val product: ProductDto) : ProductComponentIntent
}

/**
 * Sent only after the add succeeds; a failure sends no event.
 */
sealed interface ProductComponentExternalEvent : ExternalEvent {
    /** A product went into the shopper's active list. */
    object DidAddToList : ProductComponentExternalEvent
}

/** The product cards, each adding its product to the list on a press. */
data class ProductComponentViewState(val products: List<SwiftlyListCardViewState>) : ViewState

/** The product cards that product lists and sheets show, under the name their definitions resolve. */
typealias ProductComponentViewModel = DefaultProductComponentViewModel
