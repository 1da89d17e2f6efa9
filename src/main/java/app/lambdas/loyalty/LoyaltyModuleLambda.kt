/*
 * Selects one of several unrelated functions of p0 by index, and index 3 returns Unit. Index 2
 * fills a Koin module with cart navigation singletons. Each of these is built by a private helper
 * that returns a definition forwarding to the binding held under a shared framework navigation
 * qualifier. The bindings behind those qualifiers have to exist when any of these singletons is
 * first resolved.
 */
package app.lambdas.loyalty

import androidx.compose.animation.core.AnimationVector1D
import com.caltano.platform.compose.cart.koin.FrameworkComposeQualifierInComposeCart
import com.caltano.platform.compose.cart.koin.FullScreenFrameworkComposeQualifierInComposeCart
import com.caltano.platform.compose.cart.navigation.CartFullScreenNavigationContextConfig
import com.caltano.platform.compose.cart.navigation.CartNavigationContextConfig
import com.caltano.platform.flyers.presentation.coupon.ObmeVoModelState
import com.caltano.platform.framework.compose.koin.navigationContextConfigQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeModelState
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

/**
 * Indices above 3 share the last branch, which casts p0 to ObmeVoModelState and throws on any
 * other type.
 */
internal class LoyaltyModuleLambda(private val index: Int) : Function1<Any, Any> {
    override fun invoke(p0: Any): Any = when (index) {
      0 -> {
         val state = p0 as ChallengeDetailsCompositeModelState
         // Sets the common load state to Loaded, drops any selected nearby store and clears
         // isLoading in one copy, so no intermediate state is ever produced.
         state.copy(
            commonState = state.commonState.copy(kind = LoadState.Loaded),
            selectedNearbyStore = null,
            isLoading = false,
         )
      }
      // toInt truncates toward zero, so 2.9f gives 2 and -2.9f gives -2.
      1 -> {
         (p0 as AnimationVector1D).value.toInt()
      }
      2 -> {
         val module = p0 as Module
         // Four singletons are registered. The two configs, of different types, are unqualified.
         // The two handlers share a type, so they are told apart by the cart and full-screen cart
         // qualifiers.
         module.single<CartNavigationContextConfig>(definition = cartIntoSetSingleDefault1(navigationContextConfigQualifier))
         module.single<NavigationEventHandler>(qualifier = FrameworkComposeQualifierInComposeCart, definition = cartIntoSetSingle1(navigationEventHandlerQualifier))
         // This config goes through the same navigationContextConfigQualifier as the one above,
         // but the lookup asks for CartFullScreenNavigationContextConfig, so each config resolves
         // to its own type.
         module.single<CartFullScreenNavigationContextConfig>(definition = cartIntoSetSingleDefault2(navigationContextConfigQualifier))
         module.single<NavigationEventHandler>(qualifier = FullScreenFrameworkComposeQualifierInComposeCart, definition = cartIntoSetSingle2(navigationEventHandlerQualifier))
         Unit
      }
      3 -> {
         Unit
      }
      else -> {
         (p0 as ObmeVoModelState).copy(useInteractiveMapsView = false)
      }
    }
}

/**
 * Each helper defers the lookup until Koin resolves the singleton, asking the current scope for
 * the given type under setQualifier.
 */
private fun cartIntoSetSingleDefault1(setQualifier: Qualifier): Definition<CartNavigationContextConfig> =
    { get<CartNavigationContextConfig>(setQualifier) }

private fun cartIntoSetSingleDefault2(setQualifier: Qualifier): Definition<CartFullScreenNavigationContextConfig> =
    { get<CartFullScreenNavigationContextConfig>(setQualifier) }

/**
 * The two handler helpers have identical bodies; the registrations that use them differ only in
 * the qualifier each one is bound under.
 */
private fun cartIntoSetSingle1(setQualifier: Qualifier): Definition<NavigationEventHandler> =
    { get<NavigationEventHandler>(setQualifier) }

private fun cartIntoSetSingle2(setQualifier: Qualifier): Definition<NavigationEventHandler> =
    { get<NavigationEventHandler>(setQualifier) }
