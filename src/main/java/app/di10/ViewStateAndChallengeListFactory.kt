/*
 * For kind 0, returns a fresh ViewStateConverter with no lookups; any other kind wraps the
 * challenges list composite view model resolved from the scope.
 */
package app.di10

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.ViewStateConverter
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengesListCompositeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewStateAndChallengeListFactory(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (kind) {
    0 -> ViewStateConverter()
    else -> with(p1) {
        AndroidChallengesListCompositeViewModel(challengesListCompositeViewModel = this.get())
    }
  }
}
