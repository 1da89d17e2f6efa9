/*
 * Creates one of two objects from a Koin scope: kind 0 gives the auth navigation start-event
 * factory, and any other kind gives the challenge details wrapper; the parameters holder is never
 * read.
 */
package app.di10

import com.caltano.platform.feature.identity.presentation.navigation.DefaultAuthNavigationStartEventFactory
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AuthNavigationAndChallengeDetailsFactory(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (kind) {
    0 -> {
      with(p1) {
          DefaultAuthNavigationStartEventFactory(
              appConfigurationProvider = this.get()
          )
      }
    }
    else -> {
      with(p1) {
      AndroidChallengeDetailsViewModel(
          vm = this.get()
      )
  }
    }
  }
}
