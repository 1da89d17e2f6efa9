/*
 * Builds a DefaultTenantLoginViewModel for Koin by resolving all five constructor arguments from
 * the given scope. The dispatcher comes from the binding under dispatcherQualifier, not from an
 * unqualified one.
 */
package app.di10

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.util.phone.PhoneNumberFormatter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for DefaultTenantLoginViewModel.
 */
class DefaultTenantLoginViewModelFactory() : (Scope, ParametersHolder) -> DefaultTenantLoginViewModel {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DefaultTenantLoginViewModel {
    // Named arguments make the order here independent of the constructor's. If any scope.get finds
    // no definition it throws, and no view model is built.
    return DefaultTenantLoginViewModel(
      dispatcher = scope.get<CoroutineDispatcher>(qualifier = dispatcherQualifier),     dependencies = scope.get<ViewModelDependencies>(),     sessionInteractor = scope.get<DefaultSessionInteractor>(),     accountInteractor = scope.get<ShopperAccountInteractor>(),     phoneNumberFormatter = scope.get<PhoneNumberFormatter>())
  }
}
