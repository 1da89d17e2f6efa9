/*
 * Wraps the AccountSettingsViewModel resolved from the scope in a new Android view model on each
 * call. The result is typed Any, so anything that reads it must cast it, and the parameters are
 * ignored.
 */
package app.di10

import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsViewModel
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsViewModelAndroid
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition wrapping the AccountSettingsViewModel resolved from the scope (kind 0, the identity module's). */
class AccountSettingsBlock(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(p1: Scope, p2: ParametersHolder): Any = AccountSettingsViewModelAndroid(p1.get<AccountSettingsViewModel>())
}
