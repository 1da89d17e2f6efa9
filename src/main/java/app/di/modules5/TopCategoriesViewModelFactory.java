/*
 * Builds a DefaultTopCategoriesViewModel from the Koin scope given as the first argument,
 * resolving a taxonomy interactor, a qualified coroutine dispatcher, view model dependencies and
 * the home store interactor in that order. Lacking a variant field, it runs this one path on every
 * call and returns a new view model each time.
 */
package app.di.modules5;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor;
import com.caltano.platform.domain.taxonomy.DefaultTaxonomyInteractor;
import com.caltano.platform.feature.products.presentation.topcategories.DefaultTopCategoriesViewModel;
import com.caltano.platform.framework.mvi.ViewModelDependencies;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class TopCategoriesViewModelFactory implements Function2 {
    public TopCategoriesViewModelFactory() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object view, Object params) {
        Scope viewState1 = (Scope) view;
        DefaultTaxonomyInteractor taxonomyInteractor = (DefaultTaxonomyInteractor) viewState1.get(
                androidx.appcompat.widget.a_2.b(viewState1, "$this$factory", (ParametersHolder) params, "it",
                DefaultTaxonomyInteractor.class), null, null);
        // The dispatcher must be registered under this qualifier, while the other three types are
        // looked up without one.
        StringQualifier dispatcherQualifier = QualifiersKt.dispatcherQualifier;
        CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) viewState1.get(
                Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), dispatcherQualifier, null);
        ViewModelDependencies viewModelDependencies = (ViewModelDependencies) viewState1.get(
                Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
        UserHomeStoreInteractor userHomeStoreInteractor = (UserHomeStoreInteractor) viewState1.get(
                Reflection.getOrCreateKotlinClass(UserHomeStoreInteractor.class), null, null);
        // The arguments are ordered for the constructor, so the home store interactor sits second
        // even though it was resolved last.
        return new DefaultTopCategoriesViewModel(taxonomyInteractor, userHomeStoreInteractor, coroutineDispatcher, viewModelDependencies);
    }
}
