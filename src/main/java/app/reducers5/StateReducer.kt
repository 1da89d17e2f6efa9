/*
 * Chooses one of three state updates by kind. Kind 0 puts the reason of an Unauthenticated status
 * onto the phone sign-in state and ends signing in. Kind 1 rebuilds the debug menu's tab list from
 * the configuration providers held by the captured view model. Any other kind sets the flyers
 * list's storeId from an optional store detail.
 */
package app.reducers5

import com.caltano.platform.domain.auth.AuthenticationStatus.Unauthenticated
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.debugmenu.presentation.DebugMenuModelState
import com.caltano.platform.feature.debugmenu.presentation.DefaultDebugMenuViewModel
import com.caltano.platform.feature.debugmenu.presentation.TopTab
import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState
import com.caltano.platform.flyers.presentation.list.FlyersListModelState
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.featureFlags
import com.caltano.platform.framework.config.mutableConfigs

class StateReducer(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val unauthenticated = captured as Unauthenticated
                val state = o as SignInWithPhoneModelState
                // The reason is stored and isSigningIn is set to false in the same copy.
                return state.copy(authStatus = unauthenticated.reason, isSigningIn = false)
            }
            1 -> {
                val model = captured as DefaultDebugMenuViewModel
                val state = o as DebugMenuModelState
                // Only show tabs that have something to display; Tools is always present
                val builder = mutableListOf<TopTab>()
                val provider: AppConfigurationProvider = model.appConfigurationProvider
                // The provider is cast to AppConfigurationProviderImpl to reach mutableConfigs and
                // featureFlags, so any other implementation throws ClassCastException here.
                if (!(provider as AppConfigurationProviderImpl).mutableConfigs().isEmpty()) {
                    builder.add(TopTab.AppConfigs)
                }
                if (!(provider as AppConfigurationProviderImpl).featureFlags().isEmpty()) {
                    builder.add(TopTab.FeatureFlags)
                }
                // The order of these adds sets the tab order: AppConfigs, FeatureFlags,
                // InternalConfigs, then Tools; for example, if only feature flags exist, the tabs
                // are FeatureFlags and Tools.
                if (!model.internalConfigurationProvider.mutableConfigs().isEmpty()) {
                    builder.add(TopTab.InternalConfigs)
                }
                builder.add(TopTab.Tools)
                // toList copies the builder, so the state holds its own list, not the mutable one
                // built above.
                return state.copy(tabs = builder.toList())
            }
            else -> {
                // The nullable cast lets a null store detail through, and that clears storeId.
                val detail = captured as StoreDetailV2?
                val state = o as FlyersListModelState
                // With a store detail present, storeId takes that detail's id.
                return state.copy(storeId = detail?.id.orEmpty())
            }
        }
    }
}
