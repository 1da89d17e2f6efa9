/*
 * Provides Koin definitions for the Firebase magic-link login view model and the Android wallet
 * wrapper, plus a function value that forwards to the Interstitial toggle mapper. The login
 * definition resolves the view-model dispatcher by qualifier, the shared ViewModelDependencies,
 * the Firebase authenticator and three auth interactors before it builds the view model. The
 * wallet wrapper simply receives the resolved WalletCompositeViewModel.
 */
package app.di10

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.DefaultFirebaseMagicLinkLoginViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletCompositeViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.definition.Definition

/**
 * In the login definition the session and shopper-account interactors are resolved in one order
 * but passed in the other, with shopper account fifth and session sixth. Keep that swap if the
 * locals are reordered.
 */
public object FirebaseLoginDefinitions {
    // Koin factory definition
    public val defaultFirebaseMagicLinkLoginViewModel: Definition<DefaultFirebaseMagicLinkLoginViewModel> = {
        val coroutineDispatcher = get<CoroutineDispatcher>(viewModelDispatcherQualifier)
        val viewModelDependencies = get<ViewModelDependencies>()
        val firebaseAuthenticator = get<AndroidFirebaseAuthenticator>()
        val settingsInteractor = get<DefaultSettingsInteractor>()
        val sessionInteractor = get<DefaultSessionInteractor>()
        val shopperAccountInteractor = get<ShopperAccountInteractor>()
        DefaultFirebaseMagicLinkLoginViewModel(
            coroutineDispatcher,
            viewModelDependencies,
            firebaseAuthenticator,
            settingsInteractor,
            shopperAccountInteractor,
            sessionInteractor,
        )
    }

    // Koin viewModel definition
    public val walletCompositeViewModel: Definition<AndroidWalletCompositeViewModel> = {
        AndroidWalletCompositeViewModel(get<WalletCompositeViewModel>())
    }

    /**
     * This value has no scope receiver. id and flag go straight to
     * Interstitial.mapStringAndToggle, and the result comes back as Any?.
     */
    public val interstitialToggleMapper: (String, Boolean) -> Any? = { id, flag ->
        SwiftlyAdPlacementViewState.Interstitial.mapStringAndToggle(id, flag)
    }
}
