/*
 * Renders the store Directions button, appending a formatted distance when milesAway is set, or
 * draws a fixed-size shimmering placeholder while the view state is a skeleton.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlydirectionsbutton

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.ui.componentCore.SwiftlyDirectionsButtonViewState
import com.mercatustechnologies.foodmaxx.R
import java.util.Locale
import kotlin.math.roundToInt

/** The distance as the button shows it: one decimal place, none when it rounds to a whole mile; 100+ from one hundred miles on. */
fun directionsMiles(milesAway: Float): String {
    if (milesAway >= 100f) return "100+ mi"
    // Rounds to the nearest tenth first, so the whole-mile check sees the rounded value. For
    // example, 2.96 gives 30 tenths and shows 3 mi, 2.44 gives 24 and shows 2.4 mi, and 99.96
    // gives 1000 and shows 100 mi.
    val tenths = (milesAway * 10).roundToInt()
    // Locale.US keeps the decimal separator a dot whatever the device locale.
    return if (tenths % 10 == 0) "${tenths / 10} mi" else String.format(Locale.US, "%.1f mi", tenths / 10f)
}

/** Directions, with the distance when the view state has one; a shimmering placeholder while it is a skeleton. */
@Composable
fun SwiftlyDirectionsButton(viewState: SwiftlyDirectionsButtonViewState, modifier: Modifier = Modifier) {
    // The early return means a skeleton never shows the button or calls tapped.
    if (viewState.skeletonize) {
        Box(modifier.width(120.dp).height(40.dp).backgroundShimmer())
        return
    }
    OutlinedButton(onClick = viewState.tapped, modifier = modifier) {
        val directions = stringResource(R.string.store_details_screen_button_directions)
        Text(viewState.milesAway?.let { "$directions · ${directionsMiles(it)}" } ?: directions)
    }
}
