/*
 * Builds two Koin-resolved objects or one ad-placement value, chosen by the kind number fixed at
 * construction. Invoke takes untyped arguments and casts them for each kind, so a mismatched
 * argument throws ClassCastException.
 */
package app.di10

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.SectionBuilder
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeDetailsCompositeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class AccountSectionAndChallengeDetailsFactory(val kind: Int) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    // Each registry, the resolver and the string provider are resolved from the scope by parameter
    // type; the parameters holder is cast but never read.
    0 -> {
      p1 as Scope
      p2 as ParametersHolder
      with(p1) {
          SectionBuilder(
              accountSectionRegistry = this.get(),
              accountItemRegistry = this.get(),
              configResolver = this.get(),
              stringProvider = this.get()
          )
      }
    }
    1 -> {
      p1 as Scope
      p2 as ParametersHolder
      AndroidChallengeDetailsCompositeViewModel(
              challengeDetailsCompositeViewModel = p1.get()
          )
    }
    else -> SwiftlyAdPlacementViewState.Interstitial.ignoreViewWrite(data = p1 as String, topMargin = p2 as Boolean)
  }
}
