/*
 * Sample horizontal lists for rewards, points, offers and a single featured image. Each list has
 * its own id and title, and holds one or two cards.
 */
package com.caltano.platform.ui.componentCore

/** Horizontal list fixtures for the member sheet's samples. */
object FakeHorizontalListViewState {
    /**
     * Two cards, each given three texts.
     */
    val rewards = SwiftlyHorizontalListViewState(
        id = "Rewards",
        title = "Rewards",
        cards = listOf(SwiftlyListCardViewState("Reward 1", "$5 off", "500 points"), SwiftlyListCardViewState("Reward 2", "Free coffee", "250 points")),
    )

    /**
     * A single card with three texts.
     */
    val pointsList = SwiftlyHorizontalListViewState(
        id = "Points",
        title = "Points",
        cards = listOf(SwiftlyListCardViewState("Points 1", "1,250 points", "Earned this year")),
    )

    /**
     * Two cards with two texts each, unlike the rewards cards.
     */
    val offersList = SwiftlyHorizontalListViewState(
        id = "Offers",
        title = "Offers",
        cards = listOf(SwiftlyListCardViewState("Offer 1", "Buy 1 Get 1 Free"), SwiftlyListCardViewState("Offer 2", "$1 off bananas")),
    )

    /**
     * A single card, for showing a list with only one entry.
     */
    val singleImageList = SwiftlyHorizontalListViewState(
        id = "Single Image",
        title = "Featured",
        cards = listOf(SwiftlyListCardViewState("Image 1", "Featured offer")),
    )
}
