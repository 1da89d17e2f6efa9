/*
 * Works as a Koin definition body selected by index: invoke casts p1 to Scope, resolves the
 * constructor arguments from it and returns a new view model. Index 0 and any index above 2 throw
 * instead. p2 is ignored, and a p1 that is not a Scope fails with ClassCastException in the
 * building branches.
 */
package app.componentlibrary.koin

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.framework.config.InternalConfigurationProviderImpl
import com.caltano.platform.framework.config.generated.ConfigurationEnumRegistry
import com.caltano.platform.framework.config.generated.ConfigurationSealedClassRegistry
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.rewards.history.DefaultRewardsHistoryViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * Indices 0 to 2 expect a Koin Scope in p1. Index 0 (the LanraRio demo) and the others (a
 * banner shown from an Android Context and DisplayArgs) need classes that are not in the build.
 */
class RewardsDefinitions(val index: Int) : Function2<Any, Any, Any> {
    operator override fun invoke(p1: Any, p2: Any): Any =
        when (index) {
            // error() throws IllegalStateException, so any definition using this index fails each
            // time Koin tries to resolve it.
            0 -> error("index 0: the LanraRio demo is not in the build")

            1 -> DefaultRewardsHistoryViewModel(
                (p1 as Scope).get<CoroutineDispatcher>(qualifier = viewModelDispatcherQualifier),
                p1.get<ViewModelDependencies>(),
                p1.get<DefaultRewardsInteractor>(),
            )

            // The cast in the first argument smart-casts p1, so the later get() calls need no
            // cast. Both registries are created fresh on every call rather than taken from the
            // scope.
            2 -> DefaultMutableConfigurationViewModel(
                (p1 as Scope).get<CoroutineDispatcher>(qualifier = viewModelDispatcherQualifier),
                p1.get<ViewModelDependencies>(),
                p1.get<InternalConfigurationProviderImpl>(),
                ConfigurationEnumRegistry(),
                ConfigurationSealedClassRegistry(),
            )

            else -> error("index $index: the banner layout is not in the build")
        }
}
