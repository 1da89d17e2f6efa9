/*
 * Builds view models for Koin from a Scope, with id picking the class: id 0 gives
 * DefaultPrireTixDeliveryViewModel and any other id gives DefaultInteractiveContentViewModel. Each
 * branch resolves its dependencies with Scope.get, which throws when a type has no definition, and
 * returns a new instance on every call.
 */
package app.di2

import com.caltano.platform.di.coroutineDispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.federatedcontent.impl.DefaultFederatedContentInteractor
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.feature.priretix.presentation.delivery.DefaultPrireTixDeliveryViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.products.presentation.interactivecontent.DefaultInteractiveContentViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelFactoryLambda(val id: Int) : (Any?, Any?) -> Any? {
	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (id) {
			0 -> {
				p1 as Scope
				p2 as ParametersHolder
				// This resolves the dispatcher bound under coroutineDispatcherQualifier, not an
				// unqualified CoroutineDispatcher. The ParametersHolder is cast, but none of its
				// values is read.
				val dispatcher = p1.get<CoroutineDispatcher>(coroutineDispatcherQualifier)
				val dependencies = p1.get<ViewModelDependencies>()
				val shopperAddressInteractor = p1.get<DefaultShopperAddressInteractor>()
				val shopperAccountInteractor = p1.get<ShopperAccountInteractor>()
				val storeSearchResultViewModel = p1.get<FulfillmentStoreSearchResultViewModel>()
				val sessionInteractor = p1.get<DefaultSessionInteractor>()
				// The constructor takes the address interactor, account interactor, search result
				// model and session interactor first. The dispatcher and dependencies resolved at
				// the top go last.
				return DefaultPrireTixDeliveryViewModel(shopperAddressInteractor, shopperAccountInteractor, storeSearchResultViewModel, sessionInteractor, dispatcher, dependencies)
			}
			else -> {
				p1 as Scope
				p2 as ParametersHolder
				val dispatcher = p1.get<CoroutineDispatcher>(coroutineDispatcherQualifier)
				val dependencies = p1.get<ViewModelDependencies>()
				val federatedContentInteractor = p1.get<DefaultFederatedContentInteractor>()
				// Only the content interactor differs from branch 0; the dispatcher and
				// dependencies are resolved the same way.
				return DefaultInteractiveContentViewModel(federatedContentInteractor, dispatcher, dependencies)
			}
		}
	}
}
