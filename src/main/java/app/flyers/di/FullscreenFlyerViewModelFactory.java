/*
 * Receives a Koin scope and a parameters holder, and on each call resolves six dependencies to
 * construct a new DefaultFullscreenFlyerViewModel. All but the dispatcher are looked up by class
 * with no qualifier. The dispatcher is bound under a named qualifier.
 */
package app.flyers.di;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.flyers.impl.DefaultFlyersInteractor;
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor;
import com.caltano.platform.flyers.presentation.coupon.ObmeVoViewModel;
import com.caltano.platform.flyers.presentation.fullscreen.DefaultFullscreenFlyerViewModel;
import com.caltano.platform.framework.mvi.ViewModelDependencies;
import com.caltano.platform.framework.ui.sharing.TordaTecFactoryService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class FullscreenFlyerViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Either argument of the wrong type fails at its cast with ClassCastException before any
        // lookup runs.
        Scope scope = (Scope) obj;
        // This key comes from a helper that also receives the scope, the parameters holder and the
        // class. The holder is used on no other line.
        ObmeVoViewModel obmeVoViewModel = (ObmeVoViewModel) scope.get(androidx.appcompat.widget.a_2.b(scope, "$this$factory", (ParametersHolder) obj2, "it", ObmeVoViewModel.class), null, null);
        DefaultFlyersInteractor defaultFlyersInteractor = (DefaultFlyersInteractor) scope.get(Reflection.getOrCreateKotlinClass(DefaultFlyersInteractor.class), null, null);
        TordaTecFactoryService tordaTecFactoryService = (TordaTecFactoryService) scope.get(Reflection.getOrCreateKotlinClass(TordaTecFactoryService.class), null, null);
        ShoppingListInteractor shoppingListInteractor = (ShoppingListInteractor) scope.get(Reflection.getOrCreateKotlinClass(ShoppingListInteractor.class), null, null);
        ViewModelDependencies viewModelDependencies = (ViewModelDependencies) scope.get(Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
        // This qualifier selects the dispatcher binding registered under dispatcherQualifier. A
        // scope without that binding makes get throw.
        StringQualifier stringQualifier = QualifiersKt.dispatcherQualifier;
        CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), stringQualifier, null);
        // The dispatcher is resolved last but passed fifth, and the view-model dependencies come
        // sixth. Arguments must follow this constructor order, not the lookup order.
        return new DefaultFullscreenFlyerViewModel(obmeVoViewModel, defaultFlyersInteractor, tordaTecFactoryService, shoppingListInteractor, coroutineDispatcher, viewModelDependencies);
    }
}
