/*
 * Supplies no-op and default-action callbacks, plus a helper that returns the product results of a
 * search or an empty result when there are none.
 */
package app.lanrarel.demo

import com.caltano.platform.feature.core.products.model.ProductSearchResults
import com.caltano.platform.feature.core.search.model.SearchResults
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent

val ignoreBooleanAction: (Boolean) -> Unit = {}

/**
 * A null productResults yields an empty data list with every other field null, so the returned
 * value is never null.
 */
fun SearchResults.getProductSearchResults(): ProductSearchResults = this.productResults ?: ProductSearchResults(
    data = emptyList(),
    total = null,
    statuses = null,
    dispositions = null,
    pagination = null,
)

val hCouponSkeletonAction: (String) -> Any? = { SwiftlyHCouponCardViewState.Skeleton.defaultAction(it) }

val topBarTextAction: (String) -> Any? = { TopBarTrailingContent.Text.defaultAction(it) }
