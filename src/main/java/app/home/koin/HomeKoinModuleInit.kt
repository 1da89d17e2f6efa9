/*
 * Works as a one-argument function, and the selector passed at construction picks the branch.
 * Under selector 0 the argument must be a Koin Module. Two singleton BeanDefinitions are built
 * under the root scope qualifier, each is wrapped in a SingleInstanceFactory and passed with the
 * module to b_2.b, and Unit is returned. Under any other selector the argument must be a String,
 * and the result of fromRedeemedLabel is returned.
 */
package app.home.koin

import androidx.appcompat.widget.b_2
import com.caltano.platform.compose.home.koin.`AndroidHomeComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$1`
import com.caltano.platform.compose.home.koin.`AndroidHomeComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`
import com.caltano.platform.compose.home.koin.homeNavigationEventHandlerQualifier
import com.caltano.platform.compose.home.navigation.HomeNavigationContextConfig
import com.caltano.platform.compose.home.navigation.HomeNavigationEventHandler
import com.caltano.platform.framework.compose.koin.navigationContextConfigSetQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlerSetQualifier
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// Selector 0 registers the home navigation singletons in the given module;
// any other selector maps the given text to a redeemed coupon state.
class HomeKoinModuleInit(val selector: Int) : (Any?) -> Any? {
  /**
   * Nothing checks the argument against the selector beforehand, so a null or wrongly typed
   * argument makes the cast throw.
   */
  override fun invoke(arg: Any?): Any? =
    when (selector) {
      0 -> {
        val module = arg as Module
        // Navigation
        val eventHandlerDefinition = BeanDefinition(
          ScopeRegistry.rootScopeQualifier,
          HomeNavigationEventHandler::class,
          homeNavigationEventHandlerQualifier,
          `AndroidHomeComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$1`(navigationEventHandlerSetQualifier),
          Kind.Singleton,
          emptyList(),
        )
        // The handler definition carries homeNavigationEventHandlerQualifier, which tells it apart
        // from other HomeNavigationEventHandler definitions; the context config definition below
        // has a null qualifier.
        val eventHandlerFactory = SingleInstanceFactory(eventHandlerDefinition)
        b_2.b(module, eventHandlerFactory, eventHandlerFactory, module, "module")
        // Each definition gets its own factory, and b_2.b receives that factory twice, then the
        // module and the literal "module".
        val contextConfigDefinition = BeanDefinition(
          ScopeRegistry.rootScopeQualifier,
          HomeNavigationContextConfig::class,
          null,
          `AndroidHomeComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`(navigationContextConfigSetQualifier),
          Kind.Singleton,
          emptyList(),
        )
        val contextConfigFactory = SingleInstanceFactory(contextConfigDefinition)
        b_2.b(module, contextConfigFactory, contextConfigFactory, module, "module")
        // Unit gives this branch a value for the Any? result, so callers get no handle to either
        // factory.
        Unit
      }
      else -> SwiftlyVCouponCardViewState.Content.Redeemed.fromRedeemedLabel(arg as String)
    }
}
