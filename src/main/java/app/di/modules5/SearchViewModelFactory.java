/*
 * Builds a DefaultSearchViewModel from a Koin scope when variant is 0, and for any other variant
 * turns two strings into a single-banner ad placement view state. The view model branch resolves
 * eight values from the scope in sequence and passes all of them to the constructor, including two
 * separate AdsViewModel lookups. The variant is final, so one instance always serves the same
 * branch.
 */
package app.di.modules5;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor;
import com.caltano.platform.feature.core.search.DefaultSearchInteractor;
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel;
import com.caltano.platform.feature.products.presentation.search.DefaultSearchViewModel;
import com.caltano.platform.framework.mvi.ViewModelDependencies;
import com.caltano.platform.presentation.ads.AdsViewModel;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class SearchViewModelFactory implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public SearchViewModelFactory(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Scope scope = (Scope) obj;
                DefaultSearchInteractor searchInteractor = (DefaultSearchInteractor) scope.get(
                        androidx.appcompat.widget.a_2.b(scope, "$this$factory", (ParametersHolder) obj2, "it",
                        DefaultSearchInteractor.class), null, null);
                // Only the dispatcher lookup uses a qualifier; every other lookup passes null and
                // gets the unqualified definition of its type.
                StringQualifier dispatcherQualifier = QualifiersKt.dispatcherQualifier;
                CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) scope.get(
                        Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), dispatcherQualifier, null);
                ViewModelDependencies viewModelDependencies = (ViewModelDependencies) scope.get(
                        Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                AdsViewModel adsViewModel = (AdsViewModel) scope.get(
                        Reflection.getOrCreateKotlinClass(AdsViewModel.class), null, null);
                // This is a second, separate lookup of the same type. Whether it returns the same
                // object as adsViewModel depends on how AdsViewModel is registered in Koin, and
                // the constructor receives the two results in its fifth and sixth positions.
                AdsViewModel adsViewModel2 = (AdsViewModel) scope.get(
                        Reflection.getOrCreateKotlinClass(AdsViewModel.class), null, null);
                UsersCurrentStoreViewModel usersCurrentStoreViewModel = (UsersCurrentStoreViewModel) scope.get(
                        Reflection.getOrCreateKotlinClass(UsersCurrentStoreViewModel.class), null, null);
                ProductComponentViewModel productComponentViewModel = (ProductComponentViewModel) scope.get(
                        Reflection.getOrCreateKotlinClass(ProductComponentViewModel.class), null, null);
                UserHomeStoreInteractor userHomeStoreInteractor = (UserHomeStoreInteractor) scope.get(
                        Reflection.getOrCreateKotlinClass(UserHomeStoreInteractor.class), null, null);
                // The home store interactor is resolved last but passed second, since the
                // arguments follow the constructor's order.
                return new DefaultSearchViewModel(searchInteractor, userHomeStoreInteractor, coroutineDispatcher, viewModelDependencies, adsViewModel, adsViewModel2, usersCurrentStoreViewModel, productComponentViewModel);
            }
            default:
                // Both arguments must be Strings here; any other type makes the casts throw
                // ClassCastException.
                return SwiftlyAdPlacementViewState.SingleBanner.fromStringPair((String) obj, (String) obj2);
        }
    }
}
