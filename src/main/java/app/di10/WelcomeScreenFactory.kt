package app.di10

import com.caltano.platform.feature.identity.presentation.welcome.AndroidWelcomeViewModel
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewModel
import org.koin.core.scope.Scope

/**
 * Variant 0: Koin definition wrapping WelcomeViewModel in AndroidWelcomeViewModel.
 * Other variants rendered the empty and error states of SwiftlyEmptyState, which is not in the build.
 */
class WelcomeScreenFactory(val variant: Int) : (Any?, Any?) -> Any {
  /** Variant 0 expects a Scope in first and ignores second. */
  override fun invoke(first: Any?, second: Any?): Any {
    return when (variant) {
      0 -> {
        val scope = first as Scope
        AndroidWelcomeViewModel(scope.get<WelcomeViewModel>())
      }
      else -> error("variant $variant: the empty state sample is not in the build")
    }
  }
}
