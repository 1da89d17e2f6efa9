/*
 * Renders the amenities section of the store details: a bold single-line title above a regular
 * body info text, both taken from the view state's amenities value.
 */
package com.caltano.platform.feature.storelocator.compose.storedetails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyThemeLocal
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsViewState

@Composable
internal fun LazyItemScope.StoreAmenitiesItem(viewState: StoreDetailsViewState) {
    // When amenities is null, the let block is skipped and this item emits no content at all.
    viewState.amenities?.let {
        SwiftlyText(
            text = it.title,
            modifier = Modifier.padding(SwiftlySpacing.medium),
            style = SwiftlyTextStyle(
                SwiftlyTypography.TitleBold,
                color = SwiftlyThemeLocal.current.layoutOnSurface,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The info text has no maxLines, so it wraps to as many lines as it needs. The chained
        // paddings give medium space on both sides and below, with no top padding because the
        // title's own padding already separates the two.
        SwiftlyText(
            text = it.info,
            modifier = Modifier.padding(horizontal = SwiftlySpacing.medium).padding(bottom = SwiftlySpacing.medium),
            style = SwiftlyTextStyle(
                SwiftlyTypography.BodyRegular,
                color = SwiftlyThemeLocal.current.layoutOnSurface,
            ),
            overflow = TextOverflow.Ellipsis,
        )
    }
}
