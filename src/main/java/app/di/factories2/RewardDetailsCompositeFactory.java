/*
 * Koin factory definition that builds a new RewardDetailsCompositeViewModel from four dependencies
 * looked up in the resolving Scope; the second argument, the call's parameters, is never read.
 */
package app.di.factories2;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor;
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.framework.mvi.ViewModelDependencies;
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class RewardDetailsCompositeFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object parameters) {
        Scope scope = (Scope) obj;
        // The dispatcher is resolved under the qualifier from getDispatcherQualifier(), so it
        // takes the CoroutineDispatcher bound under that name rather than an unqualified one. The
        // other three lookups pass null and take the default binding for their type.
        StringQualifier dispatcherQualifier = QualifiersKt.getDispatcherQualifier();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) scope.get(
                Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), dispatcherQualifier, null);
        ViewModelDependencies dependencies = (ViewModelDependencies) scope.get(
                Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
        DefaultRewardsInteractor rewardsInteractor = (DefaultRewardsInteractor) scope.get(
                Reflection.getOrCreateKotlinClass(DefaultRewardsInteractor.class), null, null);
        UsersCurrentStoreViewModel usersCurrentStoreViewModel = (UsersCurrentStoreViewModel) scope.get(
                Reflection.getOrCreateKotlinClass(UsersCurrentStoreViewModel.class), null, null);
        // Arguments follow the constructor's order, which here matches the lookup order. Any
        // failed lookup throws before this line, so no partly built view model is returned.
        return new RewardDetailsCompositeViewModel(dispatcher, dependencies, rewardsInteractor, usersCurrentStoreViewModel);
    }
}
