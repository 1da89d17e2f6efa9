/*
 * Builds a DefaultProductListViewModel by resolving five dependencies from the Koin scope passed
 * as the first argument, with a ParametersHolder as the second argument. There is no variant
 * field, so every call takes the same path and returns a newly constructed view model.
 */
package app.di.modules5;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor;
import com.caltano.platform.feature.core.products.ProductsInteractor;
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel;
import com.caltano.platform.feature.products.presentation.productlist.DefaultProductListViewModel;
import com.caltano.platform.framework.mvi.ViewModelDependencies;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class ProductListViewModelFactory implements Function2 {
    public ProductListViewModelFactory() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Scope, or a second that is not a ParametersHolder, throws
        // ClassCastException before any lookup completes.
        Scope viewModel = (Scope) obj;
        ProductsInteractor productsInteractor = (ProductsInteractor) viewModel.get(
                androidx.appcompat.widget.a_2.b(viewModel, "$this$factory", (ParametersHolder) obj2, "it",
                ProductsInteractor.class), null, null);
        ProductComponentViewModel productComponentViewModel = (ProductComponentViewModel) viewModel.get(
                Reflection.getOrCreateKotlinClass(ProductComponentViewModel.class), null, null);
        // The dispatcher alone is resolved under this qualifier, so a CoroutineDispatcher
        // registered without it would not be found by this lookup.
        StringQualifier dispatcherQualifier = QualifiersKt.dispatcherQualifier;
        CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) viewModel.get(
                Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), dispatcherQualifier, null);
        ViewModelDependencies viewModelDependencies = (ViewModelDependencies) viewModel.get(
                Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
        UserHomeStoreInteractor userHomeStoreInteractor = (UserHomeStoreInteractor) viewModel.get(
                Reflection.getOrCreateKotlinClass(UserHomeStoreInteractor.class), null, null);
        // The arguments follow the constructor's order, not the lookup order: the home store
        // interactor goes first and the dispatcher last.
        return new DefaultProductListViewModel(userHomeStoreInteractor, productsInteractor, productComponentViewModel, viewModelDependencies, coroutineDispatcher);
    }
}
