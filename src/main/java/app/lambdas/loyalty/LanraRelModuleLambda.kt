/*
 * Selects one of several unrelated functions of p0 by index. These are state copies, a
 * Dp-to-vector conversion and a Koin module setup. Index 2 registers two LanraRel navigation
 * singletons, each built from a definition helper that forwards to a binding held under a shared
 * framework qualifier.
 */
package app.lambdas.loyalty

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import com.caltano.platform.compose.lanrarel.koin.FrameworkComposeQualifierInComposeComponentLibrary
import com.caltano.platform.compose.lanrarel.navigation.LanraRelNavigationContextConfig
import com.caltano.platform.flyers.presentation.coupon.ObmeVoModelState
import com.caltano.platform.framework.compose.koin.navigationContextConfigQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeModelState
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

/**
 * Indices above 3 share the last branch, which casts p0 to ObmeVoModelState.
 */
internal class LanraRelModuleLambda(private val index: Int) : Function1<Any, Any> {
    override fun invoke(p0: Any): Any = when (index) {
      // Clears the selected nearby store and leaves every other field as it was.
      0 -> {
         (p0 as ChallengeDetailsCompositeModelState).copy(selectedNearbyStore = null)
      }
      1 -> {
         // The Dp's raw value becomes the only component, e.g. 8.dp gives a vector holding 8f.
         AnimationVector1D((p0 as Dp).value)
      }
      2 -> {
         val module = p0 as Module
         // The config is bound with no qualifier. Its definition fetches the
         // LanraRelNavigationContextConfig held under navigationContextConfigQualifier, so that
         // binding has to resolve when this singleton is first requested.
         module.single<LanraRelNavigationContextConfig>(definition = lanraRelIntoSetSingleDefault1(navigationContextConfigQualifier))
         // The handler is bound under the component-library qualifier and resolves to the
         // NavigationEventHandler registered under navigationEventHandlerQualifier.
         module.single<NavigationEventHandler>(qualifier = FrameworkComposeQualifierInComposeComponentLibrary, definition = lanraRelIntoSetSingle1(navigationEventHandlerQualifier))
         Unit
      }
      3 -> {
         Unit
      }
      else -> {
         (p0 as ObmeVoModelState).copy(
              useInteractiveMapsView = true,
              completelyHidden = false)
      }
    }
}

/**
 * Returns a definition lambda that looks up the type under setQualifier when Koin resolves it, not
 * when the module is built.
 */
private fun lanraRelIntoSetSingleDefault1(setQualifier: Qualifier): Definition<LanraRelNavigationContextConfig> =
    { get<LanraRelNavigationContextConfig>(setQualifier) }

private fun lanraRelIntoSetSingle1(setQualifier: Qualifier): Definition<NavigationEventHandler> =
    { get<NavigationEventHandler>(setQualifier) }
