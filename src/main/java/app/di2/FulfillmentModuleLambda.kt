@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di2

import androidx.appcompat.widget.b_2
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.di.prireTixRouterQualifier
import com.caltano.platform.feature.priretix.presentation.PrireTixViewModel
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewModel
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModel
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModel
import com.caltano.platform.feature.priretix.presentation.navigation.PrireTixNavigationContextHandler
import com.caltano.platform.feature.priretix.presentation.navigation.PrireTixTordaTecHandler
import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.InputDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.SuggestedDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsViewModelV2
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenViewModel
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Id 0 registers the fulfillment selector definitions in a Koin module, while ids 1 and 3+
 * configure a string navigation argument.
 */
class FulfillmentModuleLambda(val id: Int) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		when (id) {
			0 -> {
				p1 as Module
				// Every definition here is registered in the root scope.
				val scopeQualifier = ScopeRegistry.rootScopeQualifier
				// The navigation context handler and the routing link handler are singletons, so
				// one instance is shared by all resolutions. Every other definition is a factory,
				// so each resolution builds a new instance.
				val navigationContextHandlerFactory = SingleInstanceFactory(BeanDefinition(scopeQualifier, PrireTixNavigationContextHandler::class, null, { PrireTixNavigationContextHandler() }, Kind.Singleton, emptyList()))
				b_2.b(p1, navigationContextHandlerFactory, navigationContextHandlerFactory, p1, "module")
				// The router is registered under prireTixRouterQualifier, so lookups
				// must pass that qualifier to reach this definition.
				val navigationRouterFactory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, BaseNavigationRouter::class, prireTixRouterQualifier, AppServiceFactory(0), Kind.Factory, emptyList()))
				// indexPrimaryType indexes the factory by its primary type and qualifier.
				// Definitions with a null qualifier are keyed by type alone.
				p1.indexPrimaryType(navigationRouterFactory)
				val tordaTecHandlerFactory = SingleInstanceFactory(BeanDefinition(scopeQualifier, PrireTixTordaTecHandler::class, null, { PrireTixTordaTecHandler() }, Kind.Singleton, emptyList()))
				b_2.b(p1, tordaTecHandlerFactory, tordaTecHandlerFactory, p1, "module")
				val storeSearchScreenFactory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, FulfillmentStoreSearchScreenViewModel::class, null, SearchAndScanDefinitions(0), Kind.Factory, emptyList()))
				p1.indexPrimaryType(storeSearchScreenFactory)
				// The delivery view model resolves this type from the same scope, so each delivery
				// view model gets its own search result instance.
				val storeSearchResultFactory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, FulfillmentStoreSearchResultViewModel::class, null, StoreSearchResultDefinition(), Kind.Factory, emptyList()))
				p1.indexPrimaryType(storeSearchResultFactory)
				val prireTixFactory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, PrireTixViewModel::class, null, PrireTixDefinitions(0), Kind.Factory, emptyList()))
				p1.indexPrimaryType(prireTixFactory)
				val inputDeliveryAddressFactory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, InputDeliveryAddressViewModel::class, null, DeliveryAddressDefinitions(0), Kind.Factory, emptyList()))
				p1.indexPrimaryType(inputDeliveryAddressFactory)
				val savedAddressesFactory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, DeliverySavedAddressesViewModel::class, null, ScannerDefinitions(0), Kind.Factory, emptyList()))
				p1.indexPrimaryType(savedAddressesFactory)
				val inStoreFactory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, PrireTixInStoreViewModel::class, null, FulfillmentNavigationDefinitions(0), Kind.Factory, emptyList()))
				p1.indexPrimaryType(inStoreFactory)
				val deliveryFactory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, PrireTixDeliveryViewModel::class, null, ViewModelFactoryLambda(0), Kind.Factory, emptyList()))
				p1.indexPrimaryType(deliveryFactory)
				val pickUpFactory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, PrireTixPickUpViewModel::class, null, FulfillmentAndProductViewModelFactory(0), Kind.Factory, emptyList()))
				p1.indexPrimaryType(pickUpFactory)
				val suggestedAddressFactory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, SuggestedDeliveryAddressViewModel::class, null, SuggestedAddressAndCarouselViewModelFactory(0), Kind.Factory, emptyList()))
				p1.indexPrimaryType(suggestedAddressFactory)
				val storeLocatorMapFactory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, StoreLocatorMapViewModel::class, null, MapAndLocationServiceFactory(0), Kind.Factory, emptyList()))
				p1.indexPrimaryType(storeLocatorMapFactory)
				val storeDetailsFactory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, StoreDetailsViewModelV2::class, null, FeatureDefinitions(0, 0.toByte()), Kind.Factory, emptyList()))
				p1.indexPrimaryType(storeDetailsFactory)
			}
			1 -> {
				// Id 1 gives the argument the default value "default".
				p1 as NavArgumentBuilder
				p1.type = NavType.StringType
				p1.defaultValue = "default"
			}
			2 -> {
				// Id 2 only checks the type, and a non-String argument throws ClassCastException.
				p1 as String
			}
			else -> {
				// Unlike id 1, no default value is set here.
				p1 as NavArgumentBuilder
				p1.type = NavType.StringType
			}
		}
		// Every branch returns Unit, including the one for id 0.
		return Unit
	}
}
