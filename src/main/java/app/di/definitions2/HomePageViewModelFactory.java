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

/**
 * Koin definition lambdas merged into one Function2; id 0 builds the home page view model, id 1
 * renders the receipt sample screen.
 */
public final class HomePageViewModelFactory implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int id;

    public HomePageViewModelFactory() {
        this.id = 0;
    }

    /**
     * The argument is not stored; this overload always selects id 1.
     */
    public HomePageViewModelFactory(int i) {
        this.id = 1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 0: {
                // Here first is the Scope and second the ParametersHolder passed to the factory.
                Scope scope = (Scope) first;
                // The ads configuration is needed below to decide whether an AdsViewModel is
                // resolved at all.
                AdsConfiguration adsConfiguration = ((AppConfigurationProviderImpl) (AppConfigurationProvider) scope.get(null, androidx.appcompat.widget.a_2.b(scope, "$this$factory", (ParametersHolder) second, "it", AppConfigurationProvider.class), null)).getAdsConfiguration();
                // The dispatcher is looked up by qualifier; the other dependencies use the
                // unqualified binding of their type.
                CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) scope.get(null, Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), QualifiersKt.dispatcherQualifier);
                ViewModelDependencies viewModelDependencies = (ViewModelDependencies) scope.get(null, Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null);
                UsersCurrentStoreViewModel usersCurrentStoreViewModel = (UsersCurrentStoreViewModel) scope.get(null, Reflection.getOrCreateKotlinClass(UsersCurrentStoreViewModel.class), null);
                ShopperAccountInteractor shopperAccountInteractor = (ShopperAccountInteractor) scope.get(null, Reflection.getOrCreateKotlinClass(ShopperAccountInteractor.class), null);
                DefaultHomePageInteractor homePageInteractor = (DefaultHomePageInteractor) scope.get(null, Reflection.getOrCreateKotlinClass(DefaultHomePageInteractor.class), null);
                DefaultInboxInteractor inboxInteractor = (DefaultInboxInteractor) scope.get(null, Reflection.getOrCreateKotlinClass(DefaultInboxInteractor.class), null);
                DefaultAppRatingInteractor appRatingInteractor = (DefaultAppRatingInteractor) scope.get(null, Reflection.getOrCreateKotlinClass(DefaultAppRatingInteractor.class), null);
                UserHomeStoreInteractor userHomeStoreInteractor = (UserHomeStoreInteractor) scope.get(null, Reflection.getOrCreateKotlinClass(UserHomeStoreInteractor.class), null);
                DefaultPushPermissionSyncInteractor pushPermissionSyncInteractor = (DefaultPushPermissionSyncInteractor) scope.get(null, Reflection.getOrCreateKotlinClass(DefaultPushPermissionSyncInteractor.class), null);
                // When the standalone home top ad flag is off, no AdsViewModel is resolved and the
                // view model gets null.
                AdsViewModel adsViewModel = adsConfiguration.getStandaloneDealsHomeTopAd() ? (AdsViewModel) scope.get(null, Reflection.getOrCreateKotlinClass(AdsViewModel.class), null) : null;
                // Argument order follows the constructor, not the lookup order above; keep them
                // matched when adding a dependency.
                return new DefaultHomePageViewModel(coroutineDispatcher, viewModelDependencies, usersCurrentStoreViewModel, adsViewModel, homePageInteractor, inboxInteractor, appRatingInteractor, userHomeStoreInteractor, shopperAccountInteractor, pushPermissionSyncInteractor);
            }
            default:
                // Here first is the Composer and second is unused.
                SwiftlyReceiptSampleScreenKt.SwiftlyReceiptSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) first);
                return Unit.INSTANCE;
        }
    }
}
