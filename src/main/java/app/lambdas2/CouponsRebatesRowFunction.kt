/*
 * Tag 0 copies the coupons list state with new coupon and rebate view states; other tags build a
 * search history entry from the cursor's current row.
 */
package app.lambdas2

import app.cash.sqldelight.db.SqlCursor
import app.mappers.SearchHistoryEntryMapper

import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListModelState
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewState
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewState

internal class CouponsRebatesRowFunction(
    private val tag: Int,
    private val payload: Any?,
    private val payload2: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (tag) {
        0 -> (p1 as CouponsAndRebatesListModelState).copy(
            couponsViewState = payload as CouponsListViewState,
            rebatesViewState = payload2 as RebatesListViewState,
        )
        else -> {
            // Columns 0 to 2 must be non-null or !! throws. toInt keeps only the low 32 bits, so
            // 4294967297 becomes 1.
            val cursor = p1 as SqlCursor
            (payload as SearchHistoryEntryMapper).invoke(
                cursor.getLong(0)!!.toInt(),
                cursor.getString(1)!!,
                cursor.getLong(2)!!,
            )
        }
    }
}
