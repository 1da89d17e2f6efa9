/*
 * Holds two unrelated two-argument bodies behind one Function2, chosen by id. Id 0 is a Koin
 * factory: given a Scope and a ParametersHolder, it resolves its dependencies from the scope and
 * builds a DefaultHomePageViewModel. It pulls in an AdsViewModel only when the ads configuration
 * enables the standalone home top ad. Id 1 ignores its second argument and draws the
 * SwiftlyReceiptSampleScreen composable with the Composer passed first.
 */
package app.di.definitions2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyReceiptSampleScreenKt;
import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.auth.ShopperAccountInteractor;
import com.caltano.platform.domain.homepage.DefaultHomePageInteractor;
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor;
import com.caltano.platform.feature.apprating.domain.DefaultAppRatingInteractor;
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.feature.inbox.interactor.DefaultInboxInteractor;
import com.caltano.platform.feature.inbox.interactor.DefaultPushPermissionSyncInteractor;
import com.caltano.platform.framework.config.AdsConfiguration;
import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.mvi.ViewModelDependencies;
import com.caltano.platform.presentation.ads.AdsViewModel;
import com.caltano.platform.ui.home.DefaultHomePageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class HomePageViewModelFactory implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int id;

    public HomePageViewModelFactory() {
        this.id = 0;
    }

    /**
     * The int argument is ignored; this constructor always yields id 1, the screen body.
     */
    public HomePageViewModelFactory(int i) {
        this.id = 1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 0: {
                Scope scope = (Scope) first;
                // The ads configuration is read first because it decides further down whether an
                // AdsViewModel is resolved at all; the first argument of this lookup is whatever
                // a_2.b returns when handed the scope, the parameters and their names.
                AdsConfiguration adsConfiguration = ((AppConfigurationProviderImpl) (AppConfigurationProvider) scope.get(androidx.appcompat.widget.a_2.b(scope, "$this$factory", (ParametersHolder) second, "it", AppConfigurationProvider.class), null, null)).getAdsConfiguration();
                // Only the dispatcher is looked up with a qualifier, dispatcherQualifier; every
                // other lookup in this branch takes the unqualified binding of its type.
                CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), QualifiersKt.dispatcherQualifier, null);
                ViewModelDependencies viewModelDependencies = (ViewModelDependencies) scope.get(Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                UsersCurrentStoreViewModel usersCurrentStoreViewModel = (UsersCurrentStoreViewModel) scope.get(Reflection.getOrCreateKotlinClass(UsersCurrentStoreViewModel.class), null, null);
                ShopperAccountInteractor shopperAccountInteractor = (ShopperAccountInteractor) scope.get(Reflection.getOrCreateKotlinClass(ShopperAccountInteractor.class), null, null);
                DefaultHomePageInteractor homePageInteractor = (DefaultHomePageInteractor) scope.get(Reflection.getOrCreateKotlinClass(DefaultHomePageInteractor.class), null, null);
                DefaultInboxInteractor inboxInteractor = (DefaultInboxInteractor) scope.get(Reflection.getOrCreateKotlinClass(DefaultInboxInteractor.class), null, null);
                DefaultAppRatingInteractor appRatingInteractor = (DefaultAppRatingInteractor) scope.get(Reflection.getOrCreateKotlinClass(DefaultAppRatingInteractor.class), null, null);
                UserHomeStoreInteractor userHomeStoreInteractor = (UserHomeStoreInteractor) scope.get(Reflection.getOrCreateKotlinClass(UserHomeStoreInteractor.class), null, null);
                DefaultPushPermissionSyncInteractor pushPermissionSyncInteractor = (DefaultPushPermissionSyncInteractor) scope.get(Reflection.getOrCreateKotlinClass(DefaultPushPermissionSyncInteractor.class), null, null);
                // With getStandaloneDealsHomeTopAd false, no AdsViewModel is resolved from the
                // scope and the view model receives null in that slot.
                AdsViewModel adsViewModel = adsConfiguration.getStandaloneDealsHomeTopAd() ? (AdsViewModel) scope.get(Reflection.getOrCreateKotlinClass(AdsViewModel.class), null, null) : null;
                // Arguments follow the constructor's order, not the order of resolution above: the
                // ads model sits fourth and the shopper account interactor goes second to last.
                return new DefaultHomePageViewModel(coroutineDispatcher, viewModelDependencies, usersCurrentStoreViewModel, adsViewModel, homePageInteractor, inboxInteractor, appRatingInteractor, userHomeStoreInteractor, shopperAccountInteractor, pushPermissionSyncInteractor);
            }
            default:
                // The changed-flags value comes from passing 1 through
                // RecomposeScopeImplKt.updateChangedFlags; the second argument is unused in this
                // branch, which returns Unit.
                SwiftlyReceiptSampleScreenKt.SwiftlyReceiptSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
        }
    }
}
