/*
 * Builds the full store details screen: a scrolling lazy list whose items come from
 * StoreDetailsListContent, with a fixed row of action buttons below it. The directions and contact
 * callbacks go into the list content, while the weekly ads and set-my-store callbacks go to the
 * bottom buttons. StoreInfoView is the shared headline-plus-text block that the more-info items
 * use.
 */
package com.caltano.platform.feature.storelocator.compose.storedetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
public fun StoreDetailsScreen(
    viewState: StoreDetailsViewState,
    onDirectionsClick: (Double, Double) -> Unit,
    onSetMyStoreClick: () -> Unit,
    onWeeklyAdsClick: () -> Unit,
    onContactClick: (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) lets the list take only the height left after the button row is measured, so
        // the buttons stay pinned at the bottom instead of being pushed off screen.
        LazyColumn(
            modifier = Modifier.fillMaxSize().weight(1f),
            content = remember(viewState, onDirectionsClick, onContactClick) {
                StoreDetailsListContent(viewState, onDirectionsClick, onContactClick)
            },
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SwiftlySpacing.medium),
            horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
        ) {
            val weeklyAdsButtonViewState = viewState.weeklyAdsButtonViewState
            // A null weekly ads view state hides that button, which leaves the set-my-store button
            // alone to fill the row.
            if (weeklyAdsButtonViewState != null) {
                SwiftlyButton(
                    viewState = weeklyAdsButtonViewState,
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 0.dp, horizontal = SwiftlySpacing.extraSmall)
                        .testTag(TestTag.SwiftlyButtonWeeklyAds),
                    onClick = onWeeklyAdsClick,
                )
            }
            SwiftlyButton(
                viewState = viewState.storeButtonViewState,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 0.dp, horizontal = SwiftlySpacing.extraSmall)
                    .testTag(TestTag.SwiftlyButtonSetMyStore),
                onClick = onSetMyStoreClick,
            )
        }
    }
}

/**
 * Emits a headline and a padded text beneath it directly into the caller's layout, with no
 * container of its own. The text gets medium padding on both sides and below.
 */
@Composable
internal fun StoreInfoView(headline: SwiftlyHeadlineViewState.Simple, text: SwiftlyTextViewState) {
    SwiftlyHeadline(headline)
    SwiftlyText(
        text = text,
        modifier =
            Modifier.padding(horizontal = SwiftlySpacing.medium)
                .padding(bottom = SwiftlySpacing.medium),
    )
}
