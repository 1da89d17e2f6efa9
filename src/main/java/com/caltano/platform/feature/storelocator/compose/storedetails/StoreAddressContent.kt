/*
 * Renders a store's address as two stacked lines of text, taken from the view state's address and
 * address2 fields. Each line is capped at two lines with an ellipsis and drawn in the theme's
 * on-surface colour. Because it is an extension on LazyItemScope, it can only be called from
 * inside a lazy list item's content.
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
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
internal fun LazyItemScope.StoreAddressContent(viewState: StoreDetailsViewState) {
    // Only the top is padded with the large spacing here, and the bottom gap is left to the second
    // line, so the two lines sit together as one block.
    SwiftlyText(
        text = viewState.address,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        modifier =
            Modifier.padding(
                top = SwiftlySpacing.large,
                start = SwiftlySpacing.medium,
                end = SwiftlySpacing.medium,
            ),
        style =
            SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyRegular,
                color = SwiftlyThemeLocal.current.layoutOnSurface,
            ),
    )
    // This line carries the test tag for the second address line and the medium bottom padding
    // that closes the address block.
    SwiftlyText(
        text = viewState.address2,
        modifier =
            Modifier.padding(start = SwiftlySpacing.medium, end = SwiftlySpacing.medium, bottom = SwiftlySpacing.medium)
                .testTag(TestTag.StoreDetailsAddress2),
        style =
            SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyRegular,
                color = SwiftlyThemeLocal.current.layoutOnSurface,
            ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}
