/*
 * Draws a skeleton coupon description row. The headline is a Skeleton view state built from 150
 * underscores turned into semantic text, and the second argument is a plain run of 120
 * underscores.
 */
package app.compose.samples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.CouponCoreDescriptionRow
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState

class CouponDescriptionSkeletonContent : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        CouponCoreDescriptionRow(SwiftlyHeadlineViewState.Skeleton(headline = ("_").repeat(150).asSemanticText()), ("_").repeat(120))
    }
}
