/*
 * Draws the three placeholder text rows of a coupon core (brand, title and expiration) as a
 * composable with a ColumnScope receiver, so the rows stack inside whichever column invokes it.
 */
package app.compose.samples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.CouponCoreBrandRow
import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.CouponCoreExpirationRow
import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.CouponCoreTitleRow

class CouponCoreSkeletonRowsContent : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        // Underscore runs stand in for the text while the coupon is loading
        CouponCoreBrandRow(("_").repeat(15))
        // The runs have different lengths (15, 25 and 10 underscores), so each placeholder row
        // gets its own width, and the title run is the longest.
        CouponCoreTitleRow(("_").repeat(25))
        CouponCoreExpirationRow(("_").repeat(10))
    }
}
