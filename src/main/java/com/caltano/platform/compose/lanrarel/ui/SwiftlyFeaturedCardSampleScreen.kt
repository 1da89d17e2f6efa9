/*
 * Shows the featured card fixtures in a lazy column filled by FeaturedCardListLambda.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.lanrarel.Component
import featuredcard.FeaturedCardListLambda

/** The featured card fixtures, one under another: image left and right, with and without the icon, and loading. */
@Composable
fun SwiftlyFeaturedCardSampleScreen() {
    SampleScreen(component = Component.SwiftlyFeaturedCard) {
        // FeaturedCardListLambda(1) yields a function that is applied to this list scope, adding
        // its items.
        LazyColumn { FeaturedCardListLambda(1)(this) }
    }
}
