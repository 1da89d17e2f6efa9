/*
 * Supplies content lambdas for lazy list items: a headline row that just renders its view state,
 * and a search result row drawn as a bordered, rounded card. The card's shape and colours come
 * from the composition locals current where the lambda runs, so they follow whatever theme the
 * surrounding composition provides.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.searchresults.SearchResultSurfaceContent
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShape
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyStroke
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultViewState

internal fun HeadlineItemContent(state: SwiftlyHeadlineViewState): @Composable LazyItemScope.() -> Unit = {
    SwiftlyHeadline(state)
}

/**
 * The standard spacing serves both as the gap above the card and as its horizontal padding, so
 * changing it moves both together.
 */
internal fun SearchResultItemContent(state: ShoppingListSearchResultViewState): @Composable LazyItemScope.() -> Unit = {
    val spacing = SwiftlySpacing.standard
    Spacer(Modifier.height(spacing))
    val modifier = Modifier.padding(horizontal = spacing)
    val roundedCornerStandard = LocalSwiftlyShape.current.roundedCornerStandard
    val stroke = BorderStroke(SwiftlyStroke.standard, LocalSwiftlyColor.current.layoutStrokes)
    Surface(
        modifier = modifier,
        shape = roundedCornerStandard,
        color = LocalSwiftlyColor.current.layoutLightbox,
        border = stroke,
    ) {
        SearchResultSurfaceContent(state)
    }
}
