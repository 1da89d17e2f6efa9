/*
 * Builds a new DefaultWalletViewModel on each Koin call from the scope's view-model dispatcher,
 * ViewModelDependencies and DefaultWalletInteractor. The model depends only on those three.
 */
package app.koin.modules3

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.domain.loyalty.wallet.DefaultWalletInteractor
import com.caltano.platform.ui.loyalty.wallet.DefaultWalletViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the loyalty module (LoyaltyModuleInitializer): the wallet's card and barcode model. */
class WalletFactory(val kind: Int, val flags: Byte) : (Scope, ParametersHolder) -> DefaultWalletViewModel {
    /**
     * If any of the three is missing, get throws Koin's resolution error.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultWalletViewModel =
        DefaultWalletViewModel(scope.get<CoroutineDispatcher>(viewModelDispatcherQualifier), scope.get<ViewModelDependencies>(), scope.get<DefaultWalletInteractor>())
}
