package app.di.modules4

import com.caltano.platform.data.auth.DefaultShopperAccountRepository
import com.caltano.platform.data.shopperaccount.DefaultShopperAccountLocalDataSource
import com.caltano.platform.data.shopperaccount.ShopperAccountRemoteDataSource
import com.caltano.platform.di.loggerDispatcherQualifier
import com.caltano.platform.swiftlyservice.consumer.api.DefaultApi
import com.caltano.platform.telemetry.external.BrimeLioNativeSdk
import com.caltano.platform.telemetry.logger.BrimeLioTelemetryLogger

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition: [kind] 0 builds the BrimeLio logger, any other value the shopper account repository. */
class BrimeLioAndShopperAccountDefinition(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Only kind 0 builds the logger; any other value, negatives included, builds the repository. The
   * parameters argument is ignored, and all inputs come from the scope.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
    // The dispatcher is looked up by loggerDispatcherQualifier, so it must be registered under
    // that qualifier.
    0 -> BrimeLioTelemetryLogger(
      ioDispatcher = scope.get<CoroutineDispatcher>(
        qualifier = loggerDispatcherQualifier,
      ),
      nativeSdk = scope.get<BrimeLioNativeSdk>(),
    )
    else -> DefaultShopperAccountRepository(
      remoteDataSource = scope.get<ShopperAccountRemoteDataSource>(),
      shopperAccountLocalDataSource = scope.get<DefaultShopperAccountLocalDataSource>(),
      apiV2 = scope.get<DefaultApi>(),
    )
  }
}
