/*
 * Koin factory definition that builds a new DefaultBalanceSummaryWidgetCompositeViewModel on each
 * invoke(). It takes the resolving Scope and the call's ParametersHolder, fetches six dependencies
 * from the scope by type, and hands them to the constructor. No constructor argument comes from
 * the parameters, so every dependency must already be bound, and a failed lookup stops
 * construction.
 */
package app.di.factories2;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.auth.ShopperAccountInteractor;
import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsInteractor;
import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor;
import com.caltano.platform.framework.mvi.ViewModelDependencies;
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusViewModel;
import com.caltano.platform.ui.loyalty.rewards.points.balance.DefaultBalanceSummaryWidgetCompositeViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class BalanceSummaryFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object parameters) {
        Scope scope = (Scope) obj;
        // The class key for this lookup comes from a_2.b, which also receives the scope, the
        // parameters and their receiver names. The later lookups build their key directly with
        // Reflection.getOrCreateKotlinClass.
        DefaultRewardPointsInteractor rewardPointsInteractor = (DefaultRewardPointsInteractor) scope.get(
                androidx.appcompat.widget.a_2.b(scope, "$this$factory", (ParametersHolder) parameters, "it",
                DefaultRewardPointsInteractor.class), null, null);
        DefaultCashbackInteractor cashbackInteractor = (DefaultCashbackInteractor) scope.get(
                Reflection.getOrCreateKotlinClass(DefaultCashbackInteractor.class), null, null);
        ShopperAccountInteractor shopperAccountInteractor = (ShopperAccountInteractor) scope.get(
                Reflection.getOrCreateKotlinClass(ShopperAccountInteractor.class), null, null);
        CashbackBalanceStatusViewModel balanceStatusViewModel = (CashbackBalanceStatusViewModel) scope.get(
                Reflection.getOrCreateKotlinClass(CashbackBalanceStatusViewModel.class), null, null);
        // Only the dispatcher lookup passes a qualifier, so it takes the CoroutineDispatcher bound
        // under QualifiersKt.b rather than an unqualified binding.
        StringQualifier dispatcherQualifier = QualifiersKt.b;
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) scope.get(
                Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), dispatcherQualifier, null);
        ViewModelDependencies dependencies = (ViewModelDependencies) scope.get(
                Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
        // Arguments follow the constructor's order, not the lookup order, so the independent gets
        // above can be reordered without changing the result.
        return new DefaultBalanceSummaryWidgetCompositeViewModel(rewardPointsInteractor, cashbackInteractor,
                shopperAccountInteractor, dependencies, balanceStatusViewModel, dispatcher);
    }
}
