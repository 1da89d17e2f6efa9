package app.componentlibrary.koin

import android.content.Context
import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoViewModel
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.framework.config.InternalConfigurationProviderImpl
import com.caltano.platform.framework.config.generated.ConfigurationEnumRegistry
import com.caltano.platform.framework.config.generated.ConfigurationSealedClassRegistry
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.rewards.history.DefaultRewardsHistoryViewModel
import com.caltano.platform.util.SwiftlyNumberFormatter
import com.urbanairship.android.layout.display.DisplayArgs
import com.urbanairship.android.layout.ui.BannerLayout
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * Indices 0 to 2 expect a Koin Scope in p1. Any other index expects an Android Context and
 * DisplayArgs, and shows a banner instead of returning an object.
 */
class RewardsDefinitions(val index: Int) : Function2<Any, Any, Any> {
    operator override fun invoke(p1: Any, p2: Any): Any =
        when (index) {
            0 -> LanraRioDemoViewModelAndroid((p1 as Scope).get<LanraRioDemoViewModel>())

            // This constructor takes the interactor before the dispatcher, unlike the other view
            // models here.
            1 -> DefaultRewardsHistoryViewModel(
                (p1 as Scope).get<DefaultRewardsInteractor>(),
                p1.get<CoroutineDispatcher>(qualifier = viewModelDispatcherQualifier),
                p1.get<ViewModelDependencies>(),
                p1.get<SwiftlyNumberFormatter>(),
            )

            // Both registries are built fresh on each call rather than resolved from Koin, so
            // every view model gets its own instances.
            2 -> DefaultMutableConfigurationViewModel(
                (p1 as Scope).get<CoroutineDispatcher>(qualifier = viewModelDispatcherQualifier),
                p1.get<ViewModelDependencies>(),
                p1.get<InternalConfigurationProviderImpl>(),
                ConfigurationEnumRegistry(),
                ConfigurationSealedClassRegistry(),
            )

            else -> {
                // The banner is displayed immediately and the layout object is not kept. The
                // caller only receives Unit.
                BannerLayout(
                    p1 as Context,
                    p2 as DisplayArgs,
                ).display()
                Unit
            }
        }
}
