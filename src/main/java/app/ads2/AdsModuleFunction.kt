package app.ads2

import app.di.definitions.AdsChallengesDefinitions
import app.di.definitions.NavigationSwitcherDefinitions
import com.caltano.platform.domain.ads.AdsBatchRequestMultiplexer
import com.caltano.platform.domain.ads.DefaultAdsInteractor
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.urbanairship.Airship
import kotlin.time.Duration
import org.koin.core.module.Module

/**
 * Shared function object: [kind] selects the branch.
 */
public class AdsModuleFunction(public val kind: Int) : Function1<Any?, Any?> {

  override fun invoke(p1: Any?): Any? {
    // Kind 0 registers ads singletons and returns Unit, 1 returns the account id, others wait on
    // Airship.
    return when (kind) {
      0 -> {
        // Registers the ads singletons.
        val module = p1 as Module
        module.single<AdsBatchRequestMultiplexer>(definition = AdsChallengesDefinitions(2, 0))
        module.single<DefaultAdsInteractor>(definition = NavigationSwitcherDefinitions(3, 0))
        Unit
      }
      1 -> {
        val account = p1 as ShopperAccount
        account.id
      }
      // Waits for Airship to be ready and yields its push manager, or null on timeout.
      else -> if (Airship.waitForReadyBlocking(p1 as Duration)) Airship.push else null
    }
  }
}
