/*
 * Chooses a behaviour by kind. It can declare a nullable string navigation argument, copy an OIDC
 * model state unchanged, or return the settings UnknownError. It can also build a failed
 * coupon-card state from a message or wrap a Float as a BaselineShift. Kind 2 returns Unit.
 */
package app.compose.screens

import androidx.compose.ui.text.style.BaselineShift
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.domain.auth.SettingsInteractor.SettingsError.UnknownError
import com.caltano.platform.feature.identity.presentation.oidclogin.DefaultOIDCLoginViewModel.OIDCModelState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class ViewStateMapFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder: NavArgumentBuilder = input as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                Unit
            }

            // Calling copy() with no arguments gives a new state with every field equal to the
            // input's.
            1 -> (input as OIDCModelState).copy()

            2 -> Unit
            3 -> UnknownError
            4 -> SwiftlyHCouponCardViewState.Content.Failed.fromMessage(input as String?)
            else -> BaselineShift(input as Float)
        }
    }
}
