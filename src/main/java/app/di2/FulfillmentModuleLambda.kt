/*
 * Fills a Koin Module or configures a navigation argument, with id picking the branch. Id 0
 * registers five view model definitions as factories in the root scope. Ids 1 and above set up a
 * NavArgumentBuilder, except id 2, which only casts its input to String. Every branch returns
 * Unit. The file-level suppression lets the code call Koin members that normal visibility rules
 * would hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.feature.priretix.presentation.PrireTixViewModel
import com.caltano.platform.feature.priretix.presentation.delivery.InputDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesViewModel
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsViewModelV2
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenViewModel

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class FulfillmentModuleLambda(val id: Int) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		when (id) {
			0 -> {
				p1 as Module
				// The root scope qualifier places every definition here in the root scope rather
				// than a nested one.
				val scopeQualifier = ScopeRegistry.rootScopeQualifier
				// The navigation context and link handlers, the router under prireTixRouterQualifier,
				// the search result, in-store, delivery, pick-up and suggested address models and the
				// map model's definition are taken out: their classes exist nowhere (README). Every
				// definition left is a factory, so each resolution builds a new instance.
				val storeSearchScreenFactory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, FulfillmentStoreSearchScreenViewModel::class, null, SearchAndScanDefinitions(0), Kind.Factory, emptyList()))
				// Each definition has a null qualifier and an empty secondary type list, so it is
				// indexed only under its own view model class and cannot be resolved through a
				// supertype.
				p1.indexPrimaryType(storeSearchScreenFactory)
				val prireTixFactory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, PrireTixViewModel::class, null, PrireTixDefinitions(0), Kind.Factory, emptyList()))
				p1.indexPrimaryType(prireTixFactory)
				val inputDeliveryAddressFactory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, InputDeliveryAddressViewModel::class, null, DeliveryAddressDefinitions(0), Kind.Factory, emptyList()))
				p1.indexPrimaryType(inputDeliveryAddressFactory)
				val savedAddressesFactory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, DeliverySavedAddressesViewModel::class, null, ScannerDefinitions(0), Kind.Factory, emptyList()))
				p1.indexPrimaryType(savedAddressesFactory)
				val storeDetailsFactory = FactoryInstanceFactory(BeanDefinition(scopeQualifier, StoreDetailsViewModelV2::class, null, FeatureDefinitions(0), Kind.Factory, emptyList()))
				p1.indexPrimaryType(storeDetailsFactory)
			}
			1 -> {
				p1 as NavArgumentBuilder
				// Id 1 declares a string argument that falls back to the literal "default" when
				// the route omits it.
				p1.type = NavType.StringType
				p1.defaultValue = "default"
			}
			2 -> {
				p1 as String
			}
			else -> {
				// Any id other than 0, 1 or 2 sets only the string type and gives no default
				// value.
				p1 as NavArgumentBuilder
				p1.type = NavType.StringType
			}
		}
		return Unit
	}
}
