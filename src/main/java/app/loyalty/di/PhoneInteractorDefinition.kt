/*
 * Builds a DefaultPhoneInteractor for Koin. It resolves a qualified coroutine dispatcher, the
 * shopper account interactor, the concrete session interactor and a phone validator from the
 * scope, then passes them to the constructor. The ParametersHolder is not read.
 */
package app.loyalty.di

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.common.DefaultPhoneInteractor
import com.caltano.platform.util.phone.DefaultPhoneValidator
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `factory` definition that builds [DefaultPhoneInteractor].
 *
 * Uses the concrete [DefaultSessionInteractor] binding.
 */
class PhoneInteractorDefinition : (Scope, ParametersHolder) -> DefaultPhoneInteractor {

    override fun invoke(scope: Scope, params: ParametersHolder): DefaultPhoneInteractor {
        val dispatcher = scope.get<CoroutineDispatcher>(qualifier = dispatcherQualifier)
        val shopperAccountInteractor = scope.get<ShopperAccountInteractor>()
        val sessionInteractor = scope.get<DefaultSessionInteractor>()
        val phoneValidator = scope.get<DefaultPhoneValidator>()
        // The constructor takes dispatcher, session, shopper account, then validator, which
        // differs from the resolution order above. When reordering, keep each local matched to its
        // parameter.
        return DefaultPhoneInteractor(
            dispatcher,
            sessionInteractor,
            shopperAccountInteractor,
            phoneValidator,
        )
    }
}
