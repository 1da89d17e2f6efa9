// Koin's definition index (indexPrimaryType, the root scope qualifier) is @PublishedApi internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cart.di

import com.caltano.platform.cart.presentation.cart.AndroidCartViewModel
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import app.di10.SplashCartDialogDefinitions
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * MAX_DIGITS picks the behaviour. 0 registers the cart view-model factories, 1 maps a query string
 * to a search-bar state; any other value turned an Offset into an animation vector (the selection
 * magnifier's converter, a library internal that is not in the build).
 */
class CartModuleLambda(private val MAX_DIGITS: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val result: Any?

        when (MAX_DIGITS) {
            0 -> {
                val module = o as Module
                // With Kind.Factory, every lookup gets a new view model instance. The checkout's
                // Android model (AccountSettingsBlock 1) exists nowhere and is taken out (README).
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AndroidCartViewModel::class, null, SplashCartDialogDefinitions(1), Kind.Factory, emptyList())))
                result = Unit
            }
            1 -> result = SwiftlySearchBarViewState(text = o as String)
            else -> error("MAX_DIGITS $MAX_DIGITS: the selection magnifier's offset converter is not in the build")
        }
        return result
    }
}
