package app.di10

import com.caltano.platform.feature.identity.presentation.linkloyaltyid.AndroidPelraRixIdViewModel
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Wraps the PelraRixIdViewModel resolved from the scope. The parameters holder is ignored.
 */
class PelraRixIdViewModelFactory : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(p1: Scope, p2: ParametersHolder): Any = with(p1) {
      val viewModel = get<PelraRixIdViewModel>()
      AndroidPelraRixIdViewModel(viewModel = viewModel)
  }
}
