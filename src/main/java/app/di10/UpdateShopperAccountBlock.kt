/*
 * Builds a new AndroidUpdateShopperAccountViewModel around the scope's
 * UpdateShopperAccountViewModel on each call and returns it as Any. The parameters holder is not
 * read.
 */
package app.di10

import com.caltano.platform.feature.identity.presentation.updateshopperaccount.AndroidUpdateShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition wrapping the UpdateShopperAccountViewModel resolved from the scope. */
class UpdateShopperAccountBlock : Function2<Scope, ParametersHolder, Any> {
  /**
   * Throws Koin's resolution error when the scope defines no UpdateShopperAccountViewModel.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): Any = AndroidUpdateShopperAccountViewModel(p1.get<UpdateShopperAccountViewModel>())
}
