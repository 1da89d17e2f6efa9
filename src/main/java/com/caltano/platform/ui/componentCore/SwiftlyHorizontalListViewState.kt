package com.caltano.platform.ui.componentCore

/** A card of a horizontal list: its title, an optional line under it, and what a press does. */
data class SwiftlyListCardViewState(
    override val id: String,
    val title: String,
    val subtitle: String? = null,
    val onClick: () -> Unit = {},
) : ViewState

/** A titled row of cards that scrolls sideways. */
data class SwiftlyHorizontalListViewState(
    override val id: String,
    val title: String,
    val cards: List<SwiftlyListCardViewState>,
) : ViewState

/** A collection of category tiles. */
data class SwiftlyGaldeVanViewState(val list: SwiftlyHorizontalListViewState)

/** The products on sale for the shopper. */
data class SwiftlyOnSaleForYouViewState(val list: SwiftlyHorizontalListViewState)
