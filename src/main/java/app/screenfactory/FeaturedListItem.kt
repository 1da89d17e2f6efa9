/*
 * Draws the featured banners of a banner list state as a vertical list with the standard
 * horizontal list padding, ignoring all three call arguments.
 */
package app.screenfactory

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.feature.bannerlist.presentation.BannerListViewState

class FeaturedListItem(
    private val state: BannerListViewState,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // When featured is null nothing is drawn, and the call still returns Unit.
        state.featured?.run {
            SwiftlyVerticalList(
                this,
                Modifier.padding(horizontal = SwiftlySpacing.listHorizontalPadding),
            )
        }
        return Unit
    }
}
