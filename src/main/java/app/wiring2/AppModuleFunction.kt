/*
 * Routes one untyped argument to one of three behaviours picked by kind: kind 0 turns a
 * service-layer Claim into the domain Claim, kind 1 logs a page change, and any other kind
 * registers auth singletons on a Koin Module. The secondary constructor ignores its argument and
 * selects kind 0. Each branch casts p1 without checking, so an argument of the wrong type throws
 * ClassCastException.
 */
package app.wiring2

import app.di.bindings.ReadyLatchDefinitions
import app.di.bindings.ShopperAccountInteractorDefinitions
import app.di.definitions.CoreServiceDefinitions
import app.di.definitions.ShopperSegmentsDefinitions
import app.preview.cashbackrow.DefaultSettingsDefinitions
import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.di.readyLatchQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.DefaultShopperSegmentsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.swiftlyservice.loyalty.model.Claim
import com.caltano.platform.util.ReadyLatch
import com.caltano.platform.util.slog
import org.koin.core.module.Module
import com.caltano.platform.domain.loyalty.models.rebates.Claim as DomainClaim

/**
 * Shared function object: [kind] selects the branch.
 */
public class AppModuleFunction(public val kind: Int) : Function1<Any?, Any?> {

  /** The source is not kept; this always selects the first branch. */
  @Suppress("UNUSED_PARAMETER")
  public constructor(source: DefaultRebatesRemoteDataSource) : this(0)

  override fun invoke(p1: Any?): Any? {
    // Any kind other than 0 or 1, negatives included, falls through to module registration.
    return when (kind) {
      0 -> {
        val claim = p1 as Claim
        val id: String? = claim.id
        // A null id becomes an empty string, so the domain Claim always gets a non-null id.
        DomainClaim(id ?: "")
      }
      1 -> {
        val page = p1 as Int
        slog.d { "Page changed -> $page" }
        Unit
      }
      else -> {
        // Registers the auth-related singletons.
        val module = p1 as Module
        // The ReadyLatch is bound under readyLatchQualifier, so lookups must pass that same
        // qualifier to resolve it.
        module.single<ReadyLatch>(qualifier = readyLatchQualifier, definition = ReadyLatchDefinitions(1))
        module.single<ShopperAccountInteractor>(definition = ShopperAccountInteractorDefinitions(1))
        module.single<DefaultSettingsInteractor>(definition = DefaultSettingsDefinitions(2, 0))
        module.single<DefaultSessionInteractor>(definition = CoreServiceDefinitions(2))
        module.single<DefaultShopperSegmentsInteractor>(definition = ShopperSegmentsDefinitions(3, 0))
        Unit
      }
    }
  }
}
