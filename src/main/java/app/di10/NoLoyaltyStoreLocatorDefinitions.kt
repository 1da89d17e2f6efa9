package app.di10

import com.caltano.platform.feature.identity.presentation.noloyaltycard.AndroidNoLoyaltyCardViewModel
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardViewModel
import com.caltano.platform.feature.storedirectory.data.SwiftlyGeocoder
import com.caltano.platform.feature.storelocator.data.DefaultStoreLocatorRemoteDataSource
import com.caltano.platform.feature.storelocator.data.DefaultStoreReverseGeocodingLocatorRepository
import com.caltano.platform.framework.data.network.ErrorHandler

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Index 0 builds the no loyalty card wrapper and every other index builds the reverse geocoding
 * repository. p2 is never read.
 */
class NoLoyaltyStoreLocatorDefinitions(val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> { override fun invoke(p1: Scope, p2: ParametersHolder): Any { return when(caseIndex) {
  0 -> { val model: NoLoyaltyCardViewModel = p1.get(null, NoLoyaltyCardViewModel::class, null)
  AndroidNoLoyaltyCardViewModel(model) }
  else -> { val geocoder: SwiftlyGeocoder = p1.get(null, SwiftlyGeocoder::class, null)
  // the error handler is resolved but not handed to the repository
  p1.get<ErrorHandler>(null, ErrorHandler::class, null)
  val source: DefaultStoreLocatorRemoteDataSource = p1.get(null,
      DefaultStoreLocatorRemoteDataSource::class, null)
  // The repository takes two collaborators, geocoder first and then the remote data source.
  DefaultStoreReverseGeocodingLocatorRepository(geocoder, source) }
} } }
