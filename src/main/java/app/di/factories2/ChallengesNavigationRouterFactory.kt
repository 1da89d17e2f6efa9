/*
 * Builds a ChallengesNavigationRouter for Koin by pulling its collaborators out of the given scope
 * by class. The dispatcher is looked up under the navigation dispatcher qualifier and the other
 * lookups are unqualified. A ChallengesDependencyProvider built on the same scope fills the fifth
 * position. The parameters holder is never read.
 */
package app.di.factories2

import app.componentlibrary.ChallengesDependencyProvider
import com.caltano.platform.di.navigationDispatcherQualifier
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.loyalty.challenges.navigation.ChallengesNavigationRouter
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChallengesNavigationRouterFactory : (Scope, ParametersHolder) -> ChallengesNavigationRouter {
  /**
   * Arguments are positional, so their order must match the router's constructor; the five lookups
   * run in argument order, and any type without a definition in the scope makes Koin throw before
   * the router exists.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ChallengesNavigationRouter = ChallengesNavigationRouter(
      scope.get(
          qualifier = navigationDispatcherQualifier,
          clazz = Reflection.getOrCreateKotlinClass(CoroutineDispatcher::class.java)
      ),
      scope.get(
          qualifier = null,
          clazz = Reflection.getOrCreateKotlinClass(DefaultNavigationContextSwitcher::class.java)
      ),
      scope.get(
          qualifier = null,
          clazz = Reflection.getOrCreateKotlinClass(DefaultTordaTecNavigationRouter::class.java)
      ),
      scope.get(
          qualifier = null,
          clazz = Reflection.getOrCreateKotlinClass(ScreenNavigationTrackerImpl::class.java)
      ),
      ChallengesDependencyProvider(scope, 2),
      scope.get(
          qualifier = null,
          clazz = Reflection.getOrCreateKotlinClass(AuthNavigationStartEventFactory::class.java)
      ),
  )
}
