/*
 * Builds a new ElbeVelViewModel on each Koin call from only the scope's view-model dispatcher and
 * ViewModelDependencies. Unlike the other loyalty models here, it resolves no interactor, and the
 * parameters holder is not read.
 */
package app.koin.modules3

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.wallet.about.ElbeVelViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the loyalty module (LoyaltyModuleInitializer): the about rewards (ElbeVel) model. */
class ElbeVelFactory(val kind: Int) : (Scope, ParametersHolder) -> ElbeVelViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ElbeVelViewModel =
        ElbeVelViewModel(scope.get<CoroutineDispatcher>(viewModelDispatcherQualifier), scope.get<ViewModelDependencies>())
}
