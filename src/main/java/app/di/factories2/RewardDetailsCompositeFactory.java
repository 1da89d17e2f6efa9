package app.di.factories2;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.auth.ShopperAccountInteractor;
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.framework.mvi.ViewModelDependencies;
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresViewModel;
import com.caltano.platform.ui.loyalty.rewards.details.DefaultRewardDetailsCompositeViewModel;
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Builds a new composite reward-details view model each time it is invoked. obj must be a Scope
 * and parameters a ParametersHolder.
 */
public final class RewardDetailsCompositeFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object parameters) {
        // Every dependency comes from this scope. A missing binding makes get throw before the
        // view model is built.
        Scope scope = (Scope) obj;
        RewardDetailsViewModel rewardDetailsViewModel = (RewardDetailsViewModel) scope.get(null,
                androidx.appcompat.widget.a_2.b(scope, "$this$factory", (ParametersHolder) parameters, "it",
                RewardDetailsViewModel.class), null);
        NearbyStoresViewModel nearbyStoresViewModel = (NearbyStoresViewModel) scope.get(null,
                Reflection.getOrCreateKotlinClass(NearbyStoresViewModel.class), null);
        // Only the dispatcher lookup is qualified. An unqualified get would resolve a different
        // CoroutineDispatcher binding, or none.
        StringQualifier dispatcherQualifier = QualifiersKt.b;
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) scope.get(null,
                Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), dispatcherQualifier);
        ViewModelDependencies dependencies = (ViewModelDependencies) scope.get(null,
                Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null);
        ShopperAccountInteractor shopperAccountInteractor = (ShopperAccountInteractor) scope.get(null,
                Reflection.getOrCreateKotlinClass(ShopperAccountInteractor.class), null);
        UsersCurrentStoreViewModel usersCurrentStoreViewModel = (UsersCurrentStoreViewModel) scope.get(null,
                Reflection.getOrCreateKotlinClass(UsersCurrentStoreViewModel.class), null);
        // The argument order differs from the lookup order: the current-store view model goes
        // third and the dispatcher fourth, to match the constructor.
        return new DefaultRewardDetailsCompositeViewModel(rewardDetailsViewModel, nearbyStoresViewModel,
                usersCurrentStoreViewModel, dispatcher, dependencies, shopperAccountInteractor);
    }
}
