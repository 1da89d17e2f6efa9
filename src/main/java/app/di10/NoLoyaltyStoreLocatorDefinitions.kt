/*
 * Builds objects from a Koin Scope according to the fixed caseIndex. Index 0 wraps the resolved
 * no-loyalty-card view model in its Android class, and any other index builds the reverse
 * geocoding store locator repository from a geocoder and a remote data source. Neither branch
 * reads the parameters holder.
 */
package app.di10

import com.caltano.platform.feature.identity.presentation.noloyaltycard.AndroidNoLoyaltyCardViewModel
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardViewModel
import com.caltano.platform.feature.storedirectory.data.SwiftlyGeocoder
import com.caltano.platform.feature.storelocator.data.DefaultStoreLocatorRemoteDataSource
import com.caltano.platform.feature.storelocator.data.DefaultStoreReverseGeocodingLocatorRepository


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NoLoyaltyStoreLocatorDefinitions(val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> { override fun invoke(p1: Scope, p2: ParametersHolder): Any { return when(caseIndex) {
  0 -> { val model: NoLoyaltyCardViewModel = p1.get(NoLoyaltyCardViewModel::class, null, null)
  AndroidNoLoyaltyCardViewModel(model) }
  else -> { val geocoder: SwiftlyGeocoder = p1.get(SwiftlyGeocoder::class, null, null)
  val source: DefaultStoreLocatorRemoteDataSource = p1.get(
      DefaultStoreLocatorRemoteDataSource::class, null, null)
  DefaultStoreReverseGeocodingLocatorRepository(geocoder, source) }
} } }
