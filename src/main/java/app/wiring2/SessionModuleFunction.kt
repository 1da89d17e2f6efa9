package app.wiring2

import app.di.bindings.ShopperAccountFirebaseSessionDefinitions
import com.caltano.platform.data.auth.firebase.ShopperAccountFirebaseSessionRepository
import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState
import org.koin.core.module.Module

/**
 * Shared function object: [kind] selects the branch.
 */
public class SessionModuleFunction(public val kind: Int) : Function1<Any?, Any?> {

  /** The source is not kept; this always selects the first branch. */
  @Suppress("UNUSED_PARAMETER")
  public constructor(source: DefaultRebatesRemoteDataSource) : this(0)

  override fun invoke(p1: Any?): Any? {
    // Kind 0 maps a pair, 1 registers a binding, any other kind parses a featured-card state from
    // a string.
    return when (kind) {
      0 -> DefaultRebatesRemoteDataSource.mapPair(p1 as Pair<Nothing, Nothing>)
      1 -> {
        // Registers the Firebase session repository as a singleton.
        val module = p1 as Module
        // This branch mutates the given module and returns Unit, so callers use it only for its
        // side effect.
        module.single<ShopperAccountFirebaseSessionRepository>(
          definition = ShopperAccountFirebaseSessionDefinitions(1),
        )
        Unit
      }
      else -> SwiftlyFeaturedCardViewState.fromString(p1 as String)
    }
  }
}
