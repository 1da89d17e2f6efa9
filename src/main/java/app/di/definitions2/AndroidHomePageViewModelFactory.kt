/*
 * Builds an AndroidHomePageViewModel around a HomePageViewModel from the given scope, which index
 * 0 of CommonHomePresentationModuleLambda registers as a factory.
 */
package app.di.definitions2

import com.caltano.platform.ui.home.AndroidHomePageViewModel
import com.caltano.platform.ui.home.HomePageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class AndroidHomePageViewModelFactory : Function2<Scope, ParametersHolder, AndroidHomePageViewModel> {
  public override fun invoke(p1: Scope, p2: ParametersHolder): AndroidHomePageViewModel =
      AndroidHomePageViewModel(p1.get<HomePageViewModel>()
      )
}
