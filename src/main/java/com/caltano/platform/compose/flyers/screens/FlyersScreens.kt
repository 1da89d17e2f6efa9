/*
 * Adds flyer content to a lazy list: a store's flyer list, or one flyer with a chip per page and
 * the items of the chosen page. Both fill the list as a header item followed by cards from the
 * private cards helper. Every card and chip carries its own click callback from the view state, so
 * choosing a page or a card goes back to whoever built the state.
 */
package com.caltano.platform.compose.flyers.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenViewState
import com.caltano.platform.flyers.presentation.list.FlyersListViewState
import com.caltano.platform.ui.componentCore.SwiftlyListCardViewState

/**
 * Cards are keyed by id so the list keeps each card's place and state as the data changes; two
 * cards with the same id in one list make the lazy list throw. clickable comes before padding, so
 * the padding is part of the tap area.
 */
private fun LazyListScope.cards(cards: List<SwiftlyListCardViewState>) = items(cards, key = { it.id }) { card ->
    Column(Modifier.fillMaxWidth().clickable(onClick = card.onClick).padding(SwiftlySpacing.medium)) {
        SwiftlyText(card.title, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
        card.subtitle?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium)) }
    }
}

/** A store's flyers, or why there are none. */
fun LazyListScope.flyersListContent(viewState: FlyersListViewState) {
    item { SwiftlyText(viewState.title, Modifier.padding(SwiftlySpacing.medium), SwiftlyTextStyle(SwiftlyTypography.TitleLargeSemibold)) }
    // The empty text is its own item, added only when the state has one, and the flyer cards
    // follow it.
    viewState.emptyText?.let { text -> item { SwiftlyText(text, Modifier.padding(SwiftlySpacing.medium)) } }
    cards(viewState.flyers)
}

/** A flyer: its title and dates, a tab per page, and the items of the page on show. */
fun LazyListScope.flyerScreenContent(viewState: SwiftlyFlyerScreenViewState) {
    item {
        Column(Modifier.padding(SwiftlySpacing.medium)) {
            // Title, valid dates and error each show only when present, all in one item with the
            // page chips.
            viewState.title?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.TitleLargeSemibold)) }
            viewState.validText?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium)) }
            viewState.errorText?.let { SwiftlyText(it) }
            Row(horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small)) {
                // The chip for the page on show comes from page.isSelected; a tap calls that
                // page's onClick, and the items below change only when a new state comes in.
                viewState.pages.forEach { page -> FilterChip(selected = page.isSelected, onClick = page.onClick, label = { Text(page.label) }) }
            }
        }
    }
    cards(viewState.items)
}
