/*
 * Adds the product search's rows to a lazy list from a ready-made SearchViewState. User actions go
 * back as SearchIntents or through callbacks that the state carries. Rows come in a fixed order:
 * the recent-searches title and entries, the flag chip row, the result cards, and a closing empty
 * or error message.
 */
package com.caltano.platform.feature.compose.products.search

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
import com.caltano.platform.feature.products.presentation.search.SearchIntent
import com.caltano.platform.feature.products.presentation.search.SearchViewState

/** The search's list: recent searches before a search, then the flag chips and the products found, or why there are none. */
fun LazyListScope.searchScreenContent(viewState: SearchViewState, onIntent: (SearchIntent) -> Unit) {
    // The title row appears only when the state supplies one; the recent entries below are added
    // whether or not it does.
    viewState.recentSearchesTitle?.let { title ->
        item { SwiftlyText(title, Modifier.padding(SwiftlySpacing.medium), SwiftlyTextStyle(SwiftlyTypography.TitleBold)) }
    }
    // clickable comes before padding, so the whole padded row responds to a tap.
    items(viewState.recentSearches) { query ->
        SwiftlyText(
            query,
            Modifier.fillMaxWidth().clickable { onIntent(SearchIntent.OnRecentSearchClicked(query)) }.padding(SwiftlySpacing.medium),
        )
    }
    if (viewState.filterChips.isNotEmpty()) {
        item {
            Row(Modifier.padding(horizontal = SwiftlySpacing.medium), horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small)) {
                // A tap calls the chip's onToggle with the opposite of its current selection and
                // then its onApply, in that order.
                viewState.filterChips.forEach { chip ->
                    FilterChip(
                        selected = chip.flag.isSelected,
                        onClick = {
                            chip.onToggle(!chip.flag.isSelected)
                            chip.onApply()
                        },
                        label = { Text(chip.flag.name) },
                    )
                }
            }
        }
    }
    // Cards are keyed by product id, so ids must be unique within the list; Compose rejects
    // duplicate keys in one lazy list.
    items(viewState.results, key = { it.id }) { card ->
        Column(Modifier.fillMaxWidth().clickable(onClick = card.onClick).padding(SwiftlySpacing.medium)) {
            SwiftlyText(card.title, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
            card.subtitle?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium)) }
        }
    }
    (viewState.emptyText ?: viewState.errorText)?.let { text -> item { SwiftlyText(text, Modifier.padding(SwiftlySpacing.medium)) } }
}
