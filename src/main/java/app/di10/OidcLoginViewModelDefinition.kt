/*
 * Builds an AndroidOIDCLoginViewModel around an OIDCLoginViewModel that Koin resolves from the
 * given scope.
 */
package app.di10

import com.caltano.platform.feature.identity.presentation.oidclogin.AndroidOIDCLoginViewModel
import com.caltano.platform.feature.identity.presentation.oidclogin.OIDCLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition wrapping OIDCLoginViewModel in AndroidOIDCLoginViewModel.
 */
class OidcLoginViewModelDefinition : (Scope, ParametersHolder) -> AndroidOIDCLoginViewModel {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AndroidOIDCLoginViewModel {
    // Whether the inner model is new or reused depends on its own registration. If it has no
    // registration, scope.get throws.
    return AndroidOIDCLoginViewModel(scope.get<OIDCLoginViewModel>())
  }
}
