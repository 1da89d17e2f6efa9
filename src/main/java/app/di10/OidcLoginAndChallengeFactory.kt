/*
 * For kind 0, builds the OIDC login view model from nine scope lookups; for every other kind,
 * wraps a resolved challenge list view model. The parameters holder is never read.
 */
package app.di10

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.analytics.AnalyticsInteractorImpl
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseOIDCSignInHandler
import com.caltano.platform.domain.auth.firebase.DefaultCustomOIDCAuthInteractor
import com.caltano.platform.feature.identity.presentation.oidclogin.DefaultOIDCLoginViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class OidcLoginAndChallengeFactory(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (kind) {
    0 -> {
      with(p1) {
          // The qualifier picks the dispatcher registered under dispatcherQualifier rather than an
          // unqualified CoroutineDispatcher binding, which is what a plain get would look for.
          val dispatcherIO = this.get<CoroutineDispatcher>(dispatcherQualifier)
          val viewModelDependencies = this.get<ViewModelDependencies>()
          // Lookups run in this order before construction, so the first missing binding throws and
          // later ones are never attempted; each requests a concrete class, so the module must
          // register these exact types.
          val firebaseAuthenticator = this.get<AndroidFirebaseAuthenticator>()
          val analyticsInteractor = this.get<AnalyticsInteractorImpl>()
          val defaultCustomOIDCAuthInteractor = this.get<DefaultCustomOIDCAuthInteractor>()
          val sessionInteractor = this.get<DefaultSessionInteractor>()
          val shopperAccountInteractor = this.get<ShopperAccountInteractor>()
          val permissionController = this.get<MobileSwiftlyPermissionController>()
          val firebaseOIDCSignInHandler = this.get<AndroidFirebaseOIDCSignInHandler>()
          // Arguments are passed by name, so their order here need not match the lookup order
          // above.
          DefaultOIDCLoginViewModel(
              analyticsInteractor = analyticsInteractor,
              defaultCustomOIDCAuthInteractor = defaultCustomOIDCAuthInteractor,
              sessionInteractor = sessionInteractor,
              shopperAccountInteractor = shopperAccountInteractor,
              permissionController = permissionController,
              firebaseAuthenticator = firebaseAuthenticator,
              firebaseOIDCSignInHandler = firebaseOIDCSignInHandler,
              dispatcherIO = dispatcherIO,
              viewModelDependencies = viewModelDependencies
          )
      }
    }
    else -> {
      with(p1) {
      // Wraps whatever binding matches the vm parameter type; this branch resolves no other
      // dependency.
      AndroidChallengeListViewModel(
          vm = this.get()
      )
  }
    }
  }
}
