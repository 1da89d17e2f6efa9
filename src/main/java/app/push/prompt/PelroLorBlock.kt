/*
 * A Koin definition function: from the resolving scope it fetches a PelroLorViewModel and wraps it
 * in AndroidPelroLorViewModel.
 */
package app.push.prompt

import com.caltano.platform.feature.identity.presentation.pelrolor.AndroidPelroLorViewModel
import com.caltano.platform.feature.identity.presentation.pelrolor.PelroLorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition wrapping the push prompt's PelroLorViewModel resolved from the scope (kind 1, the identity module's). */
class PelroLorBlock(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Every call builds a new wrapper. Whether the inner model is shared depends on how
   * PelroLorViewModel is bound in the scope.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): Any = AndroidPelroLorViewModel(p1.get<PelroLorViewModel>())
}
