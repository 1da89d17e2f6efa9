/*
 * Chooses a job by the variant fixed at construction. Variant 0 acts as a Koin factory: it reads a
 * Scope from first, resolves five dependencies and returns a new DefaultDeleteAccountViewModel.
 * Any other variant renders the fitted image preview into the caller's Composer and returns Unit.
 * Callers must pass the argument types the chosen branch casts to.
 */
package app.di10

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfittedimage.SwiftlyFittedImagePreview
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.identity.presentation.deleteaccount.DefaultDeleteAccountViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.util.phone.DefaultPhoneValidator
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * Variant 0: Koin factory for DefaultDeleteAccountViewModel.
 * Any other variant: renders the fitted image preview.
 */
class DeleteAccountScreenFactory(val variant: Int) : (Any?, Any?) -> Any {
  override fun invoke(first: Any?, second: Any?): Any {
    return when (variant) {
      0 -> {
        // If first is not a Scope, this cast throws before anything is resolved.
        val scope = first as Scope
        DefaultDeleteAccountViewModel(
          dispatcher = scope.get<CoroutineDispatcher>(qualifier = dispatcherQualifier) ,  dependencies = scope.get<ViewModelDependencies>() ,  accountInteractor = scope.get<ShopperAccountInteractor>() ,  phoneValidator = scope.get<DefaultPhoneValidator>() ,  sessionInteractor = scope.get<DefaultSessionInteractor>())
      }
      else -> {
        val content: @Composable () -> Unit = { SwiftlyFittedImagePreview() }
        // A composable lambda is compiled to a (Composer, Int) function; call it with the caller's composer.
        @Suppress("UNCHECKED_CAST")
        val render = content as (Composer, Int) -> Unit
        // first must be a Composer and second an Int. A null or wrong-typed value throws at the
        // cast, before rendering starts.
        render(first as Composer, second as Int)
        Unit
      }
    }
  }
}
