/*
 * Applies one of five unrelated one-value conversions chosen by `kind`: setting up a Boolean
 * navigation argument, mapping any error to an unknown settings error, formatting an expired
 * coupon description, building a text transform from two floats, or parsing a cart response.
 */
package app.ui2

import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.data.cart.impl.DefaultCartRemoteDataSource
import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartResponse
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import kotlin.jvm.functions.Function1

// Single-argument mappers; `kind` selects which one runs.
class TransformMapper(val kind: Int) : Function1<Any?, Any?> {

    /**
     * Ignores `source` and sets kind to 4, which only the else branch handles.
     */
    constructor(source: DefaultCartRemoteDataSource) : this(4)

    override fun invoke(p0: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                val navArgument = p0 as NavArgumentBuilder
                navArgument.type = NavType.BoolType
                navArgument.nullable = false
                navArgument.defaultValue = false
                return Unit
            }
            1 -> {
                val it = p0 as Error
                // The incoming error is discarded, so every error maps to UnknownError.
                return SettingsInteractor.SettingsError.UnknownError
            }
            2 -> {
                val it = p0 as String
                return SwiftlyHCouponCardViewState.Content.Expired.formatDescription(it)
            }
            3 -> {
                val it = p0 as List<Float>
                // Uses only the first two items. A shorter list throws IndexOutOfBoundsException,
                // and any extra items are ignored.
                return TextGeometricTransform(it[0], it[1])
            }
            else -> {
                val it = p0 as ShoppingCartResponse
                return DefaultCartRemoteDataSource.parseCartResponse(it)
            }
        }
    }
}
