/*
 * Receives a Koin scope and a parameters holder, and on each call resolves seven dependencies from
 * the scope to build a new DefaultFlyersListViewModel. Six of the lookups use the class alone as
 * key. The coroutine dispatcher is the only one fetched under a named qualifier. Lookups run in a
 * different order from the constructor's parameters, so edits must match values by type, not by
 * position.
 */
package app.flyers.di;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.auth.ShopperAccountInteractor;
import com.caltano.platform.domain.flyers.impl.DefaultFlyersInteractor;
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor;
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.flyers.presentation.list.DefaultFlyersListViewModel;
import com.caltano.platform.framework.mvi.ViewModelDependencies;
import com.caltano.platform.presentation.ads.AdsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class FlyersListViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Scope and the second a ParametersHolder. Otherwise the
        // casts throw ClassCastException.
        Scope scope = (Scope) obj;
        // Unlike the later lookups, this key comes from a helper given the scope, the parameters
        // holder and the class. No other line uses the parameters holder.
        UsersCurrentStoreViewModel usersCurrentStoreViewModel = (UsersCurrentStoreViewModel) scope.get(androidx.appcompat.widget.a_2.b(scope, "$this$factory", (ParametersHolder) obj2, "it", UsersCurrentStoreViewModel.class), null, null);
        DefaultFlyersInteractor defaultFlyersInteractor = (DefaultFlyersInteractor) scope.get(Reflection.getOrCreateKotlinClass(DefaultFlyersInteractor.class), null, null);
        ViewModelDependencies viewModelDependencies = (ViewModelDependencies) scope.get(Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
        // Koin keys bindings by class and qualifier, so this resolves the dispatcher defined under
        // dispatcherQualifier, not an unqualified one. If no such binding exists, get throws.
        StringQualifier stringQualifier = QualifiersKt.dispatcherQualifier;
        CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), stringQualifier, null);
        UserHomeStoreInteractor userHomeStoreInteractor = (UserHomeStoreInteractor) scope.get(Reflection.getOrCreateKotlinClass(UserHomeStoreInteractor.class), null, null);
        ShopperAccountInteractor shopperAccountInteractor = (ShopperAccountInteractor) scope.get(Reflection.getOrCreateKotlinClass(ShopperAccountInteractor.class), null, null);
        AdsViewModel adsViewModel = (AdsViewModel) scope.get(Reflection.getOrCreateKotlinClass(AdsViewModel.class), null, null);
        // The constructor takes the home-store and shopper-account interactors second and third,
        // the dispatcher fourth and the flyers interactor sixth, unlike the lookup order above.
        return new DefaultFlyersListViewModel(usersCurrentStoreViewModel, userHomeStoreInteractor, shopperAccountInteractor, coroutineDispatcher, viewModelDependencies, defaultFlyersInteractor, adsViewModel);
    }
}
