/*
 * Picks a conversion by caseIndex: a nullable string navigation argument, OIDC state with the
 * secondary message and loading cleared, any Error mapped to UnknownError, a Boolean consumed with
 * Unit returned, or else expired coupon content.
 */
package app.compose.screens

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.domain.auth.SettingsInteractor.SettingsError.UnknownError
import com.caltano.platform.feature.identity.presentation.oidclogin.DefaultOIDCLoginViewModel.OIDCModelState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class OidcLoginLambda(private val caseIndex: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (this.caseIndex) {
            0 -> return (p1 as NavArgumentBuilder)
                .run {
                    type = NavType.StringType
                    nullable = true
                }
            1 -> return (p1 as OIDCModelState).run { copy(secondaryMessage = null, isLoading = false) }
            2 -> {
                // Only the type is checked; the error's details are dropped and every Error maps
                // to the same result.
                p1 as Error
                return UnknownError
            }
            3 -> {
                p1 as Boolean
                return Unit
            }
            else -> return SwiftlyHCouponCardViewState.Content.Expired.of(p1 as String)
        }
    }
}
