package app.ui2

import com.caltano.platform.data.cart.impl.DefaultCartRemoteDataSource
import com.caltano.platform.feature.identity.presentation.oidclogin.DefaultOIDCLoginViewModel
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartResponse
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlin.jvm.functions.Function1

// Single-argument mappers; `kind` selects which one runs.
class ValueMapper(val kind: Int) : Function1<Any?, Any?> {

    /**
     * `source` is ignored. Kind 4 falls to the else branch, which converts a cart response.
     */
    constructor(source: DefaultCartRemoteDataSource) : this(4)

    override fun invoke(p0: Any?): Any? {
        // Every kind above 3 runs the else branch, so only 0 to 3 select distinct mappers.
        when (kind) {
            0 -> {
                // The argument is made nullable, so the route may be opened without a value for
                // it.
                val navArgument = p0 as NavArgumentBuilder
                navArgument.type = NavType.StringType
                navArgument.nullable = true
                return Unit
            }
            1 -> {
                val it = p0 as DefaultOIDCLoginViewModel.OIDCModelState
                return DefaultOIDCLoginViewModel.OIDCModelState.`copy$default`(it, null, null, false, false, false, 501)
            }
            2 -> {
                // This is the identity mapping: the string is returned unchanged.
                val it = p0 as String
                return it
            }
            3 -> {
                val it = p0 as String
                return SwiftlyHCouponCardViewState.Content.Expired.formatText(it)
            }
            else -> {
                val it = p0 as ShoppingCartResponse
                return DefaultCartRemoteDataSource.convertCartResponse(it)
            }
        }
    }
}
