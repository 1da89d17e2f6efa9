/*
 * Works as a one-argument function with three branches chosen by the selector. The Int constructor
 * accepts any selector, and the rebates-source constructor always sets selector 1. Selector 0
 * takes a Koin Module, builds two root-scope singleton definitions, wraps each in its own
 * SingleInstanceFactory, passes each with the module to b_2.b, and returns Unit. Selector 1 needs
 * a BonusOffersResponse, and every other selector needs a String for fromRedeemedText.
 */
package app.shoppinglist.koin

import androidx.appcompat.widget.b_2
import com.caltano.platform.compose.shoppinglist.koin.`AndroidShoppingListComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$1`
import com.caltano.platform.compose.shoppinglist.koin.`AndroidShoppingListComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`
import com.caltano.platform.compose.shoppinglist.koin.shoppingListNavigationEventHandlerQualifier
import com.caltano.platform.compose.shoppinglist.navigation.ShoppingListNavigationContextConfig
import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.framework.compose.koin.navigationContextConfigSetQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlerSetQualifier
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOffersResponse
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// Selector 0 registers the shopping list navigation singletons in the given module,
// selector 1 maps a bonus offers response, any other selector maps a redeemed coupon text.
class ShoppingListKoinModuleInit : (Any?) -> Any? {
  val selector: Int

  /**
   * Passing 1 here gives the same behavior as the rebates-source constructor. Passing any value
   * other than 0 or 1 selects the redeemed-text branch.
   */
  constructor(selector: Int) {
    this.selector = selector
  }

  constructor(source: DefaultRebatesRemoteDataSource) {
    selector = 1
  }

  override fun invoke(arg: Any?): Any? =
    when (selector) {
      0 -> {
        val module = arg as Module
        // Navigation
        val contextConfigDefinition = BeanDefinition(
          ScopeRegistry.rootScopeQualifier,
          ShoppingListNavigationContextConfig::class,
          null,
          `AndroidShoppingListComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`(navigationContextConfigSetQualifier),
          Kind.Singleton,
          emptyList(),
        )
        // The context config definition has a null qualifier. It is handled before the event
        // handler, which is the reverse of the order in HomeKoinModuleInit.
        val contextConfigFactory = SingleInstanceFactory(contextConfigDefinition)
        b_2.b(module, contextConfigFactory, contextConfigFactory, module, "module")

        // The handler is declared as the general NavigationEventHandler type, so
        // shoppingListNavigationEventHandlerQualifier is what separates it from other
        // NavigationEventHandler definitions.
        val eventHandlerDefinition = BeanDefinition(
          ScopeRegistry.rootScopeQualifier,
          NavigationEventHandler::class,
          shoppingListNavigationEventHandlerQualifier,
          `AndroidShoppingListComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$1`(navigationEventHandlerSetQualifier),
          Kind.Singleton,
          emptyList(),
        )
        val eventHandlerFactory = SingleInstanceFactory(eventHandlerDefinition)
        b_2.b(module, eventHandlerFactory, eventHandlerFactory, module, "module")
        Unit
      }
      // This calls mapBonusOffers on DefaultRebatesRemoteDataSource itself rather than on any
      // source instance.
      1 -> DefaultRebatesRemoteDataSource.mapBonusOffers(arg as BonusOffersResponse)
      else -> SwiftlyVCouponCardViewState.Content.Redeemed.fromRedeemedText(arg as String)
    }
}
