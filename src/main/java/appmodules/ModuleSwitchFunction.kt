/*
 * Acts as one untyped function whose mode, fixed at construction, picks one of three unrelated
 * jobs: reading the qualifying items out of a loyalty items response, building a redeemed coupon
 * card state from a string, or registering an app rating interactor in a Koin module. Each branch
 * casts the argument to its own expected type, so the caller must pair each mode with that type or
 * the call throws ClassCastException.
 */
package appmodules

import com.caltano.platform.feature.apprating.domain.DefaultAppRatingInteractor
import com.caltano.platform.swiftlyservice.loyalty.model.GetItemsResponse
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import zg.AppRatingInteractorFactory

// mode picks which of the bundled lambdas this instance runs
class ModuleSwitchFunction(val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(registrationContext: Any?): Any? {
        when (mode) {
            0 -> {
                val response = (registrationContext) as GetItemsResponse
                return response.qualifyingItems
            }
            1 -> {
                return SwiftlyHCouponCardViewState.Content.Redeemed.create(registrationContext as String)
            }
            else -> {
                // Any mode other than 0 or 1, negative values included, takes this path, so the
                // argument must then be a Koin Module.
                module(registrationContext as Module)
                return Unit
            }
        }
    }

    // Registers DefaultAppRatingInteractor as a singleton in the root scope
    private fun module(module: Module) {
        val qualifier: Qualifier? = null
        val definition: Function2<Scope, ParametersHolder, DefaultAppRatingInteractor> = AppRatingInteractorFactory()
        val kind: Kind = Kind.Singleton
        val secondaryTypes: List<KClass<*>> = emptyList()
        val targetModule = module
        val factory = SingleInstanceFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultAppRatingInteractor::class,
                qualifier = qualifier,
                definition = definition,
                kind = kind,
                secondaryTypes = secondaryTypes
            )
        )
        // The binding is keyed by DefaultAppRatingInteractor's class in the root scope with no
        // qualifier, and the factory builds the instance once, on first resolution.
        targetModule.indexPrimaryType(factory)
    }
}
