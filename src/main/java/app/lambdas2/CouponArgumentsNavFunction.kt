/*
 * Callbacks chosen by tag. Tag 0 copies the coupons screen state with the refer value from its
 * arguments. Tag 1 configures a string navigation argument from an external event. Other tags map
 * a search result to its domain form through the data source.
 */
package app.lambdas2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.data.search.impl.DefaultSearchRemoteDataSource
import com.caltano.platform.feature.webview.presentation.WebViewStartEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.swiftlyservice.search.model.SearchResult
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenArguments
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenModelState

internal class CouponArgumentsNavFunction(
    private val payload: Any?,
    private val tag: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (tag) {
        0 -> {
            val arguments = payload as CouponsAndRebatesListScreenArguments
            (p1 as CouponsAndRebatesListScreenModelState).copy(
                refer = arguments.refer,
            )
        }
        1 -> {
            val arg = payload as ExternalEvent
            val builder = p1 as NavArgumentBuilder
            val type = NavType.StringType
            builder.type = type
            var value = ""
            // Only a WebViewStartEvent.Url supplies a title. A null title or any other event
            // leaves the default as the empty string, so nullable is never needed here.
            if (arg is WebViewStartEvent.Url) {
                value = arg.title ?: value
            }
            builder.defaultValue = value
        }
        else -> (payload as DefaultSearchRemoteDataSource).toDomain(p1 as SearchResult)
    }
}
