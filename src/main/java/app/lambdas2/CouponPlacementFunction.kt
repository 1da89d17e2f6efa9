/*
 * Callbacks chosen by tag. Tag 0 copies the coupons list state with the argument's refer value,
 * tag 1 places a layout child, and other tags set a nullable string navigation argument from an
 * external event.
 */
package app.lambdas2

import androidx.compose.ui.layout.Placeable
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.feature.webview.presentation.WebViewStartEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListArguments
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListModelState

internal class CouponPlacementFunction(
    private val payload: Any?,
    private val tag: Int,
) : (Any?) -> Any? {
    override fun invoke(maybeScope: Any?): Any? = when (tag) {
        0 -> {
            val arguments = payload as CouponsAndRebatesListArguments
            (maybeScope as CouponsAndRebatesListModelState).copy(
                refer = arguments.refer,
            )
        }
        // Places the child at offset 0,0, the parent's top-left corner.
        1 -> (maybeScope as Placeable.PlacementScope).place(payload as Placeable, 0, 0)
        else -> {
            val arg = payload as ExternalEvent
            val builder = maybeScope as NavArgumentBuilder
            val type = NavType.StringType
            builder.type = type
            // Set before the default so that a null default is accepted.
            builder.nullable = true
            builder.defaultValue = when {
                arg !is WebViewStartEvent.Url -> null
                // Only a Url event carrying an auth token yields the fixed text Authorization; the
                // token value itself is not copied.
                arg.authToken != null -> "Authorization"
                else -> null
            }
        }
    }
}
