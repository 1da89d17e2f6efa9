/*
 * Shows a title above a sideways-scrolling row of fixed-width cards built from the view state's
 * card list. Each card shows its title and an optional subtitle, and calls its own onClick when
 * pressed. All spacing comes from SwiftlySpacing.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState

/** A titled row of cards that scrolls sideways; a press on a card runs its handler. */
@Composable
fun SwiftlyHorizontalList(state: SwiftlyHorizontalListViewState, modifier: Modifier = Modifier) {
    Column(modifier) {
        SwiftlyText(
            text = state.title,
            modifier = Modifier.padding(horizontal = SwiftlySpacing.horizontalSpacing),
            style = SwiftlyTextStyle(SwiftlyTypography.TitleBold),
        )
        // LazyRow composes only the cards near the visible part. contentPadding gives the first
        // and last cards the same horizontal inset as the title while the row still scrolls
        // through that inset, and the small spacing pads the row above and below.
        LazyRow(
            contentPadding = PaddingValues(SwiftlySpacing.horizontalSpacing, SwiftlySpacing.small),
            horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing),
        ) {
            // Cards are keyed by id so Compose keeps each card's state with that card when the
            // list changes. Lazy layouts reject a key used twice, so ids must be unique within
            // state.cards.
            items(state.cards, key = { it.id }) { card ->
                Card(Modifier.width(150.dp).clickable(onClick = card.onClick)) {
                    Column(Modifier.padding(SwiftlySpacing.small)) {
                        SwiftlyText(card.title, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
                        card.subtitle?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium)) }
                    }
                }
            }
        }
    }
}
