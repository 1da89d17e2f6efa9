/*
 * Groups seven capture-free lambdas selected by caseIndex. Some update wallet state or build
 * coupon view objects, one replaces missing product results per search key, and the last case
 * assembles a LineHeightStyle from a three-element list.
 */
package actions

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.LineHeightStyle
import com.caltano.platform.feature.core.products.model.ProductSearchResults
import com.caltano.platform.feature.core.search.model.SearchResults
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.loyalty.wallet.WalletModelState

class ResultMapperFunction(
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> run {
            val state = p1 as WalletModelState
            state.copy(seeMoreCoupons = true)
        }
        1 -> run {
            val result = p1 as TextLayoutResult?
        }
        2 -> run {
            val enabled = p1 as Boolean
        }
        3 -> run {
            val searchResults = p1 as Map<String, SearchResults>
            // Every key is kept; a SearchResults whose products is null maps to an empty
            // ProductSearchResults with no items and four null fields, so no value in the result
            // map is null.
            searchResults.mapValues {
                it.value.products ?: ProductSearchResults(emptyList(), null, null, null, null)
            }
        }
        4 -> run {
            val url = p1 as String
            SwiftlyHCouponCardViewState.Skeleton.fromValue(url)
        }
        5 -> run {
            val cb = p1 as String
        }
        else -> run {
            val array = p1 as List<Any>
            // The list needs alignment, trim and mode in that order; fewer than three elements
            // throws IndexOutOfBoundsException and a null slot throws NullPointerException at the
            // not-null assertion.
            val alignment = (array[0] as LineHeightStyle.Alignment?)!!
            val trim = (array[1] as LineHeightStyle.Trim?)!!
            val mode = (array[2] as LineHeightStyle.Mode?)!!
            LineHeightStyle(
                alignment = alignment,
                trim = trim,
                mode = mode,
            )
        }
    }
}
