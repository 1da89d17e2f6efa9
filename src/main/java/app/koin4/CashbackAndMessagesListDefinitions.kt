/*
 * A Koin definition body that chooses its result by kind. Kind 0 returns an existing event
 * instance, kind 1 builds a cashback balance view model from four scope lookups, and any other
 * kind wraps the messages list view model. The parameter holder is never read.
 */
package app.koin4

import com.caltano.platform.di.mainDispatcherQualifier
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor
import com.caltano.platform.feature.inbox.presentation.messageslist.AndroidMessagesListViewModel
import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.presentation.ads.navigation.InterstitialAdNavigationStartEvent.StartInterstitialAd
import com.caltano.platform.ui.cashback.balance.DefaultCashbackBalanceViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CashbackAndMessagesListDefinitions(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any? =
        when (kind) {
            // Nothing is constructed here, so every call with kind 0 hands back the same instance.
            0 -> StartInterstitialAd

            1 -> DefaultCashbackBalanceViewModel(
                shopperAccountInteractor = p1.get<ShopperAccountInteractor>(),
                cashbackInteractor = p1.get<DefaultCashbackInteractor>(),
                mainCoroutineContext = p1.get<CoroutineDispatcher>(qualifier = mainDispatcherQualifier),
                dependencies = p1.get<ViewModelDependencies>(),
            )

            else -> AndroidMessagesListViewModel(
                viewModel = p1.get<MessagesListViewModel>(),
            )
        }
}
