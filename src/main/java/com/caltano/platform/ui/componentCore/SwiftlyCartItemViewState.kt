package com.caltano.platform.ui.componentCore

/** A line drawn under a row. */
class SwiftlyDividerViewState

/** A cart line: the product's image and title, its prices and its quantity stepper. */
data class SwiftlyCartItemViewState(
    override val id: String,
    val title: String,
    val image: SwiftlyImageViewState,
    val priceTemplate: PriceTemplate,
    val stepper: SwiftlyStepperViewState,
    val swiftlySwipeable: SwiftlyDividerViewState?,
    val isLoading: Boolean = false,
) : ViewState {
    /** The list price, and the discount price with its promotion and savings where there is one. */
    data class PriceTemplate(val listPrice: String, val discountPrice: String?, val promoTitle: String?, val savings: String?)
}
