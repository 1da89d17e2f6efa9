/*
 * Callbacks chosen by tag. Tag 0 sets the coupons screen's view state from the payload, and tag 1
 * sets a nullable string navigation argument whose default is a web view event's url. Other tags
 * map a search result to its domain form.
 */
package app.lambdas2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.data.search.impl.DefaultSearchRemoteDataSource
import com.caltano.platform.feature.webview.presentation.WebViewStartEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.swiftlyservice.search.model.SearchResult
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenModelState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState

internal class CouponViewStateNavFunction(
    private val payload: Any?,
    private val tag: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (tag) {
        0 -> (p1 as CouponsAndRebatesListScreenModelState).copy(
            viewState = payload as CouponsAndRebatesListViewState,
        )
        1 -> {
            val arg = payload as ExternalEvent
            val builder = p1 as NavArgumentBuilder
            val type = NavType.StringType
            builder.type = type
            builder.nullable = true
            // Any event other than WebViewStartEvent.Url, or a Url with a null url, leaves the
            // default null, which nullable = true permits.
            builder.defaultValue = (arg as? WebViewStartEvent.Url)?.url
        }
        else -> (payload as DefaultSearchRemoteDataSource).toDomain(p1 as SearchResult)
    }
}
