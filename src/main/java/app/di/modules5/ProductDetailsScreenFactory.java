/*
 * Serves three jobs chosen by the final variant field: variant 0 builds a
 * DefaultProductDetailsScreenViewModel from a Koin scope, variant 1 emits Compose content showing
 * a lazy column, and any other variant builds a single-banner ad placement view state from two
 * strings. The two Object parameters change meaning by branch: a Scope and a ParametersHolder, a
 * Composer and an Integer change mask, or two Strings. Callers must therefore pass the argument
 * types that the instance's variant expects. In the view model branch, the products configuration
 * is read first because it decides whether one dependency is resolved at all.
 */
package app.di.modules5;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.functions.MultiFunctionLambda;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor;
import com.caltano.platform.feature.core.products.ProductsInteractor;
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel;
import com.caltano.platform.feature.products.presentation.productdetailsscreen.DefaultProductDetailsScreenViewModel;
import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.config.ProductsConfiguration;
import com.caltano.platform.framework.mvi.ViewModelDependencies;
import com.caltano.platform.framework.ui.sharing.TordaTecFactoryService;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class ProductDetailsScreenFactory implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public ProductDetailsScreenFactory(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object view, Object params) {
        switch (this.variant) {
            case 0: {
                Scope viewState = (Scope) view;
                // The resolved provider is cast to AppConfigurationProviderImpl, so a scope that
                // binds AppConfigurationProvider to any other implementation makes this line throw
                // ClassCastException.
                ProductsConfiguration productsConfiguration = ((AppConfigurationProviderImpl) viewState.get(
                        androidx.appcompat.widget.a_2.b(viewState, "$this$factory", (ParametersHolder) params, "it",
                        AppConfigurationProvider.class), null, null)).getProductsConfiguration();
                ProductsInteractor productsInteractor = (ProductsInteractor) viewState.get(
                        Reflection.getOrCreateKotlinClass(ProductsInteractor.class), null, null);
                // The coupons list is only resolved when qualifying coupons or rebates are enabled.
                CouponsAndRebatesListViewModel viewModel1;
                // Either flag is enough: with coupons off and rebates on, the list view model is
                // still resolved. Only when both flags are off does it stay null, and the view
                // model constructor then receives that null.
                if (productsConfiguration.getQualifyingCouponsEnabled() || productsConfiguration.getQualifyingRebatesEnabled()) {
                    viewModel1 = (CouponsAndRebatesListViewModel) viewState.get(
                            Reflection.getOrCreateKotlinClass(CouponsAndRebatesListViewModel.class), null, null);
                } else {
                    viewModel1 = null;
                }
                ProductComponentViewModel productComponentViewModel = (ProductComponentViewModel) viewState.get(
                        Reflection.getOrCreateKotlinClass(ProductComponentViewModel.class), null, null);
                UsersCurrentStoreViewModel usersCurrentStoreViewModel = (UsersCurrentStoreViewModel) viewState.get(
                        Reflection.getOrCreateKotlinClass(UsersCurrentStoreViewModel.class), null, null);
                StringQualifier dispatcherQualifier = QualifiersKt.dispatcherQualifier;
                CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) viewState.get(
                        Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), dispatcherQualifier, null);
                ViewModelDependencies viewModelDependencies = (ViewModelDependencies) viewState.get(
                        Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                UserHomeStoreInteractor userHomeStoreInteractor = (UserHomeStoreInteractor) viewState.get(
                        Reflection.getOrCreateKotlinClass(UserHomeStoreInteractor.class), null, null);
                TordaTecFactoryService tordaTecFactoryService = (TordaTecFactoryService) viewState.get(
                        Reflection.getOrCreateKotlinClass(TordaTecFactoryService.class), null, null);
                // The constructor order differs from the lookup order, and the possibly null
                // coupons view model goes in third position.
                return new DefaultProductDetailsScreenViewModel(productsInteractor, productComponentViewModel, viewModel1, usersCurrentStoreViewModel, coroutineDispatcher, viewModelDependencies, userHomeStoreInteractor, tordaTecFactoryService);
            }
            case 1: {
                // Composable content: a lazy column whose item content is remembered once.
                Composer composer = (Composer) view;
                int changed = (Integer) params;
                // should1 is false only when the low two bits of changed equal 2; for example,
                // changed 2 gives false, while changed 3 or 0 gives true.
                boolean should1 = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, the else branch calls skipToGroupEnd instead
                // of emitting the column again.
                if (composerImpl.shouldExecute(should1, changed & 1)) {
                    FillElement fillModifier = SizeKt.c;
                    Object content = composerImpl.rememberedValue();
                    // On first composition the slot holds the Empty sentinel, so the content
                    // lambda is created and stored. Later recompositions reuse that same instance
                    // instead of building a new one each time.
                    if (content == Composer.Companion.getEmpty()) {
                        content = new MultiFunctionLambda(3);
                        composerImpl.updateRememberedValue(content);
                    }
                    // The remembered value is cast to Function1 here, so whatever sits in that
                    // slot must be a Function1.
                    LazyDslKt.LazyColumn(fillModifier, null, null, null, null, null, false, null, (Function1) content, composerImpl, 805306374, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Both arguments must be Strings here; any other type makes the casts throw
                // ClassCastException.
                return SwiftlyAdPlacementViewState.SingleBanner.fromStrings((String) view, (String) params);
        }
    }
}
