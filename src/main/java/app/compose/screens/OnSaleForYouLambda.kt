/*
 * Picks by caseIndex: a required string navigation argument, a copy of the on-sale state, any
 * Error mapped to UnknownError, or else clipping coupon content built from a string.
 */
package app.compose.screens

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.domain.auth.SettingsInteractor.SettingsError.UnknownError
import com.caltano.platform.feature.products.presentation.onsaleforyou.OnSaleForYouModelState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class OnSaleForYouLambda(private val caseIndex: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (this.caseIndex) {
            0 -> return (p1 as NavArgumentBuilder)
                .run {
                    type = NavType.StringType
                    nullable = false
                }
            // The state's own products are passed back, so the copy holds the same values as p1.
            1 -> return (p1 as OnSaleForYouModelState).run { copy(products = products) }
            2 -> {
                p1 as Error
                return UnknownError
            }
            else -> return SwiftlyHCouponCardViewState.Content.Clipping.of(p1 as String)
        }
    }
}
