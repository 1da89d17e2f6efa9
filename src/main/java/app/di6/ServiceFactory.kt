package app.di6

import com.caltano.platform.data.auth.DefaultCustomPhoneAuthRepository
import com.caltano.platform.data.auth.DefaultShopperAccountRepository
import com.caltano.platform.data.auth.DefaultShopperIdAuthRepository
import com.caltano.platform.data.shoppinglist.impl.database.DatabaseDriverFactory
import com.caltano.platform.data.shoppinglist.impl.database.ShoppingListDb
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.domain.auth.firebase.FirebasePhoneAuthInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsViewModel
import com.caltano.platform.ui.loyalty.challenges.details.DefaultChallengeDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresViewModel
import com.caltano.platform.ui.loyalty.bralevo.BraleVoViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * Definitions selected by [id]; ids 0 to 2 resolve from a Koin [Scope],
 * any other id takes two strings.
 */
class ServiceFactory(val id: Int): Function2<Any?, Any?, Any> {
    /**
     * p2 is ignored for ids 0 to 2, so Koin parameters passed at resolution have no effect. Each
     * scope.get throws if its type has no definition, and it does so before any object is built.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (id) {
        0->{
    val scope = p1 as Scope
    ShoppingListDb(scope.get<DatabaseDriverFactory>())
}
        1->{
    val scope = p1 as Scope
    val challengeDetailsViewModel = scope.get<ChallengeDetailsViewModel>()
    val nearbyStoresViewModel = scope.get<NearbyStoresViewModel>()
    // The qualifier is required. An unqualified get looks up a separate, unqualified
    // CoroutineDispatcher definition.
    val dispatcher = scope.get<CoroutineDispatcher>(dispatcherQualifier)
    val viewModelDependencies = scope.get<ViewModelDependencies>()
    val braleVoViewModel = scope.get<BraleVoViewModel>()
    val shopperAccountInteractor = scope.get<ShopperAccountInteractor>()
    val homeStoreInteractor = scope.get<UserHomeStoreInteractor>()
    val usersCurrentStoreViewModel = scope.get<UsersCurrentStoreViewModel>()
    // Arguments are positional and ordered differently from the fetches above. Keep them matched
    // to the constructor, not to the local order.
    DefaultChallengeDetailsCompositeViewModel(
        challengeDetailsViewModel, nearbyStoresViewModel, braleVoViewModel, usersCurrentStoreViewModel,
        shopperAccountInteractor, homeStoreInteractor, dispatcher,
        viewModelDependencies)
}
        2->{
    val scope = p1 as Scope
    FirebasePhoneAuthInteractor(scope.get<AndroidFirebaseAuthenticator>(), scope.get<DefaultCustomPhoneAuthRepository>(), scope.get<DefaultShopperIdAuthRepository>(),
        scope.get<AppConfigurationProvider>(), scope.get<DefaultShopperAccountRepository>())
}
        else->{
    // Throws unless both arguments are non-null Strings.
    SwiftlyAdPlacementViewState.MultipleBanner.ignoreStringPairInitC(p1 as String, p2 as String)
}
    }
}
