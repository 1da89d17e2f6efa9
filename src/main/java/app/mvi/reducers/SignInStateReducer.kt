/*
 * Four functions share one kind switch. Each takes its fixed argument from target and its
 * call-time argument from value. Kinds 0 to 2 are matched exactly: kind 0 sets or clears the
 * bottom sheet, kind 1 sends an SSO sign-in intent, and kind 2 calls submitFirebaseToken. Every
 * other kind records a failed store search, so target and value must suit the chosen kind or a
 * cast throws.
 */
package app.mvi.reducers

import com.google.firebase.auth.internal.zzp
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseOIDCSignInHandler
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModelState
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent
import com.caltano.platform.feature.identity.presentation.signinwithphone.AndroidSignInWithPhoneViewModel
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneIntent
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.ui.navigation.sso.SsoScreenType
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState

// [kind] selects which of the bundled functions this instance applies to [target].
class SignInStateReducer(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // The nullable cast lets a null target clear any bottom sheet currently set.
                val bottomSheet = target as SwiftlyBottomSheetViewState?
                (value as CommonState).copy(
                    bottomSheet = bottomSheet,
                )
            }
            1 -> {
                val viewModel = target as AndroidSignInWithPhoneViewModel
                val ssoScreenType = value as SsoScreenType
                viewModel.onIntent(SignInWithPhoneIntent.OnSsoSignInPressed(ssoScreenType = ssoScreenType))
                // Unit is returned because only the intent sent to the view model matters.
                Unit
            }
            // The handler is passed explicitly as the first argument, and whatever
            // submitFirebaseToken returns becomes this function's result.
            2 -> AndroidFirebaseOIDCSignInHandler.submitFirebaseToken(
                target as AndroidFirebaseOIDCSignInHandler,
                value as zzp,
            )
            else -> {
                val state = value as PrireTixInStoreViewModelState
                val event = target as FulfillmentStoreSearchResultExternalEvent.DidStoreSearchFailed
                // Only the error and the loading flag change. Previously found stores and location
                // are left in the state.
                state.copy(
                    storeSearchError = event.error,
                    isLoading = false,
                )
            }
        }
    }
}
