/*
 * Shows the checkout total sample item as the single item of a LazyColumn.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import app.lanrarel.demo.CheckoutTotalItem
import com.caltano.platform.compose.lanrarel.Component

/** The total and its checkout button under a heading. */
@Composable
fun SwiftlyTotalActionSampleScreen() {
    SampleScreen(component = Component.SwiftlyTotalAction) {
        // The new item object is invoked with this, the item's LazyItemScope, as its argument.
        LazyColumn { item { CheckoutTotalItem()(this) } }
    }
}
