/*
 * A Koin definition that resolves the shared links view model from the scope and wraps it in the
 * Android-specific view model. The parameters holder is not used.
 */
package app.valtaria

import com.caltano.platform.feature.valtaria.AndroidValtaRiaViewLinksViewModel
import com.caltano.platform.feature.valtaria.alllinks.ValtaRiaViewLinksViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ValtaRiaViewModelFactory : (Scope, ParametersHolder) -> AndroidValtaRiaViewLinksViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidValtaRiaViewLinksViewModel {
        val sharedViewModel = scope.get<ValtaRiaViewLinksViewModel>()
        return AndroidValtaRiaViewLinksViewModel(sharedViewModel)
    }
}
