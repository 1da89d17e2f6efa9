/*
 * Builds a DefaultCategoryListViewModel from a Koin scope when variant is 0, and for any other
 * variant turns a string and a boolean into a single ad placement view state. The variant is
 * final, so one instance always runs the same branch. In the view model branch, each dependency is
 * looked up from the scope on every call. The constructor then receives the dependencies in its
 * own parameter order rather than the order they were looked up.
 */
package app.di.modules5;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor;
import com.caltano.platform.domain.taxonomy.DefaultTaxonomyInteractor;
import com.caltano.platform.feature.products.presentation.categorylist.DefaultCategoryListViewModel;
import com.caltano.platform.framework.mvi.ViewModelDependencies;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class CategoryListViewModelFactory implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public CategoryListViewModelFactory(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Scope viewModel = (Scope) obj;
                DefaultTaxonomyInteractor taxonomyInteractor = (DefaultTaxonomyInteractor) viewModel.get(
                        androidx.appcompat.widget.a_2.b(viewModel, "$this$factory", (ParametersHolder) obj2, "it",
                        DefaultTaxonomyInteractor.class), null, null);
                // The dispatcher is looked up under this named qualifier, so only a
                // CoroutineDispatcher registered with that qualifier satisfies it, not an
                // unqualified one.
                StringQualifier dispatcherQualifier = QualifiersKt.dispatcherQualifier;
                CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) viewModel.get(
                        Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), dispatcherQualifier, null);
                ViewModelDependencies viewModelDependencies = (ViewModelDependencies) viewModel.get(
                        Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                UserHomeStoreInteractor userHomeStoreInteractor = (UserHomeStoreInteractor) viewModel.get(
                        Reflection.getOrCreateKotlinClass(UserHomeStoreInteractor.class), null, null);
                return new DefaultCategoryListViewModel(taxonomyInteractor, userHomeStoreInteractor, coroutineDispatcher, viewModelDependencies);
            }
            default:
                // Here obj must be a String and obj2 a Boolean; any other type makes the casts
                // throw ClassCastException.
                return SwiftlyAdPlacementViewState.Single.fromValues((String) obj, (Boolean) obj2);
        }
    }
}
