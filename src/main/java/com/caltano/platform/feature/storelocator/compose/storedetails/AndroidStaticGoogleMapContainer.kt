package com.caltano.platform.feature.storelocator.compose.storedetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.caltano.platform.componentlibrary.compose.SwiftlyThemeLocal
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.util.testTag.TestTag

/**
 * The store's place as a static map. The Maps SDK and its network tiles are not in this build, so
 * a plain box stands in for the map image: it shows the coordinates and whether this is the
 * shopper's store.
 */
@Composable
fun AndroidStaticGoogleMapContainer(
    height: Dp,
    latitude: Double,
    longitude: Double,
    isStoreMyStore: Boolean
) {
    // Coordinates not known yet: show a shimmering placeholder instead of the map
    if (latitude == 0.0 && longitude == 0.0) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .backgroundShimmer()
        )
    } else {
        // requiredHeight ignores the parent's constraints, so the stand-in is always exactly
        // height tall. The placeholder's height modifier does respect them.
        Box(
            modifier = Modifier
                .requiredHeight(height)
                .fillMaxWidth()
                .background(SwiftlyThemeLocal.current[SemanticColor.LayoutSurfaceLow])
                .testTag(TestTag.StaticGoogleMap),
            contentAlignment = Alignment.Center,
        ) {
            val marker = if (isStoreMyStore) "My store" else "Store"
            Text("$marker · %.4f, %.4f".format(java.util.Locale.US, latitude, longitude))
        }
    }
}
