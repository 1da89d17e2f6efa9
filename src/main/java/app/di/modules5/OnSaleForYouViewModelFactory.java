/*
 * Builds a DefaultOnSaleForYouViewModel from a Koin scope when variant is 0, and for any other
 * variant turns a string and a boolean into a single-banner ad placement view state. In the view
 * model branch, five dependencies are pulled from the scope one after another. Nothing catches a
 * failed lookup, so its exception propagates and no view model is built. The variant is final, so
 * an instance always takes the same branch.
 */
package app.di.modules5;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor;
import com.caltano.platform.feature.core.products.ProductsInteractor;
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel;
import com.caltano.platform.feature.products.presentation.onsaleforyou.DefaultOnSaleForYouViewModel;
import com.caltano.platform.framework.mvi.ViewModelDependencies;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class OnSaleForYouViewModelFactory implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public OnSaleForYouViewModelFactory(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Scope viewModel2 = (Scope) obj;
                ProductsInteractor productsInteractor = (ProductsInteractor) viewModel2.get(
                        androidx.appcompat.widget.a_2.b(viewModel2, "$this$factory", (ParametersHolder) obj2, "it",
                        ProductsInteractor.class), null, null);
                // Only the dispatcher is resolved under a qualifier; the other four lookups pass
                // null and so use the unqualified definition of each type.
                StringQualifier dispatcherQualifier = QualifiersKt.dispatcherQualifier;
                CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) viewModel2.get(
                        Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), dispatcherQualifier, null);
                ViewModelDependencies viewModelDependencies = (ViewModelDependencies) viewModel2.get(
                        Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                UserHomeStoreInteractor userHomeStoreInteractor = (UserHomeStoreInteractor) viewModel2.get(
                        Reflection.getOrCreateKotlinClass(UserHomeStoreInteractor.class), null, null);
                ProductComponentViewModel productComponentViewModel = (ProductComponentViewModel) viewModel2.get(
                        Reflection.getOrCreateKotlinClass(ProductComponentViewModel.class), null, null);
                // The products interactor is resolved first but passed second, because the
                // arguments follow the constructor's parameter order, not the lookup order.
                return new DefaultOnSaleForYouViewModel(userHomeStoreInteractor, productsInteractor, productComponentViewModel, viewModelDependencies, coroutineDispatcher);
            }
            default:
                // Here obj must be a String and obj2 a Boolean; any other type makes the casts
                // throw ClassCastException.
                return SwiftlyAdPlacementViewState.SingleBanner.fromValues((String) obj, (Boolean) obj2);
        }
    }
}
