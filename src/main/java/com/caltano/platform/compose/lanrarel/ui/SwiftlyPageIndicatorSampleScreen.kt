/*
 * Shows the page indicator sample item as the single item of a LazyColumn on its sample screen.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import app.lanrarel.demo.PageIndicatorWithArrowsItem
import com.caltano.platform.compose.lanrarel.Component

/** The page indicator between its arrows. */
@Composable
fun SwiftlyPageIndicatorSampleScreen() {
    SampleScreen(component = Component.SwiftlyPageIndicator) {
        // The item's invoke runs within the scope of this one LazyColumn item.
        LazyColumn { item { with(PageIndicatorWithArrowsItem()) { invoke() } } }
    }
}
