package app.di10

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydirectionsbutton.SwiftlyDirectionsButtonPreview
import com.caltano.platform.feature.identity.presentation.tenantlogin.AndroidTenantForgotPasswordViewModel
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.TenantForgotPasswordViewModel
import org.koin.core.scope.Scope

/**
 * Variant 0: Koin definition wrapping TenantForgotPasswordViewModel in AndroidTenantForgotPasswordViewModel.
 * Any other variant: renders the directions button preview.
 */
class ForgotPasswordScreenFactory(val variant: Int) : (Any?, Any?) -> Any {
  /**
   * The argument types depend on variant. Variant 0 needs a Scope in first and ignores second.
   * Other variants need a Composer and an Int, or the casts throw ClassCastException.
   */
  override fun invoke(first: Any?, second: Any?): Any {
    return when (variant) {
      0 -> {
        val scope = first as Scope
        AndroidTenantForgotPasswordViewModel(scope.get<TenantForgotPasswordViewModel>())
      }
      else -> {
        val content: @Composable () -> Unit = { SwiftlyDirectionsButtonPreview() }
        // A composable lambda is compiled to a (Composer, Int) function; call it with the caller's composer.
        @Suppress("UNCHECKED_CAST")
        val render = content as (Composer, Int) -> Unit
        render(first as Composer, second as Int)
        // Returning Unit lets the rendering branch still meet the non-null Any result type.
        Unit
      }
    }
  }
}
