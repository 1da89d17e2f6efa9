package app.di10


import com.caltano.platform.cart.presentation.cart.AndroidCartViewModel
import com.caltano.platform.feature.cart.presentation.cart.DefaultCartViewModel
import com.caltano.platform.feature.identity.presentation.splash.AndroidSplashViewModel
import com.caltano.platform.feature.identity.presentation.splash.SplashViewModel



import org.koin.core.scope.Scope

/**
 * Indices 0 and 1 wrap the splash and cart view models taken from a Scope. Other indices rendered
 * the dialog sample, which is not in the build.
 */
class SplashCartDialogDefinitions(val caseIndex: Int) : Function2<Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?): Any? { return when(caseIndex) {
  0 -> { val model: SplashViewModel = (p1 as Scope).get(SplashViewModel::class, null, null)
  AndroidSplashViewModel(model) }
  1 -> { val model: DefaultCartViewModel = (p1 as Scope).get(DefaultCartViewModel::class, null, null)
  AndroidCartViewModel(model) }
  else -> error("index $caseIndex: the dialog sample is not in the build")
} } }
