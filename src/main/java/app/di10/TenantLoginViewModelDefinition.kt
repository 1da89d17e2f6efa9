/*
 * Builds an AndroidTenantLoginViewModel around a TenantLoginViewModel that Koin resolves from the
 * given scope.
 */
package app.di10

import com.caltano.platform.feature.identity.presentation.tenantlogin.AndroidTenantLoginViewModel
import com.caltano.platform.feature.identity.presentation.tenantlogin.TenantLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition wrapping TenantLoginViewModel in AndroidTenantLoginViewModel.
 */
class TenantLoginViewModelDefinition : (Scope, ParametersHolder) -> AndroidTenantLoginViewModel {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AndroidTenantLoginViewModel {
    // Whether the inner model is new or reused depends on its own registration. If it has no
    // registration, scope.get throws.
    return AndroidTenantLoginViewModel(scope.get<TenantLoginViewModel>())
  }
}
