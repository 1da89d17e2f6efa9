/*
 * Gives every home page section model a view state flow that is set once from the section data.
 * Also turns a section into a horizontal card list whose card presses report the item each card
 * belongs to.
 */
package com.caltano.platform.feature.products.presentation

import com.caltano.platform.data.homepage.HomeItemDto
import com.caltano.platform.data.homepage.HomeSectionDto
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyListCardViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The model of one home page section: its view state, from the section the content API gave. */
abstract class HomeSectionViewModel<VS>(initialViewState: VS) {
    /**
     * Built from the initial state and exposed as a read-only StateFlow, so this type offers no
     * way to change it. viewState reads the flow's current value.
     */
    val viewStateFlow: StateFlow<VS> = MutableStateFlow(initialViewState)
    val viewState: VS get() = viewStateFlow.value
}

/** The section's items as a row of cards; a press on a card goes to [onItemClick]. */
fun HomeSectionDto.toHorizontalList(onItemClick: (HomeItemDto) -> Unit) = SwiftlyHorizontalListViewState(
    id = id,
    title = title,
    cards = items.map { item -> SwiftlyListCardViewState(item.id, item.title, item.subtitle) { onItemClick(item) } },
)
