package app.di10

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.feature.identity.presentation.welcome.AndroidWelcomeViewModel
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewModel
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import org.koin.core.scope.Scope

/**
 * Variant 0: Koin definition wrapping WelcomeViewModel in AndroidWelcomeViewModel.
 * Any other variant: renders the empty and error states of SwiftlyEmptyState.
 */
class WelcomeScreenFactory(val variant: Int) : (Any?, Any?) -> Any {
  /**
   * Variant 0 expects a Scope in first and ignores second. Other variants expect a Composer and an
   * Int, or the casts throw ClassCastException.
   */
  override fun invoke(first: Any?, second: Any?): Any {
    return when (variant) {
      0 -> {
        val scope = first as Scope
        AndroidWelcomeViewModel(scope.get<WelcomeViewModel>())
      }
      else -> {
        // Only the empty state sits inside the Column. The error state is emitted straight into
        // the caller's layout. Both fill the width and pad their bottom by contentSpacing.
        val content: @Composable () -> Unit = {
          Column {
            SwiftlyEmptyState(
              SwiftlyEmptyStateViewState(
                icon = SemanticIcon.Basket,
                iconColor = SemanticColor.AccentsAccent,
                title = "Title",
                message = "The content is empty.",
              ),
              Modifier.fillMaxWidth().padding(bottom = SwiftlySpacing.contentSpacing),
            )
          }
          SwiftlyEmptyState(
            SwiftlyEmptyStateViewState(
              icon = SemanticIcon.Warning,
              iconColor = SemanticColor.AdditionalFail,
              title = "Error",
              message = "Something went wrong.",
            ),
            Modifier.fillMaxWidth().padding(bottom = SwiftlySpacing.contentSpacing),
          )
        }
        // A composable lambda is compiled to a (Composer, Int) function; call it with the caller's composer.
        @Suppress("UNCHECKED_CAST")
        val render = content as (Composer, Int) -> Unit
        // second is forwarded unchanged as the Int that the compiled composable takes after the
        // composer.
        render(first as Composer, second as Int)
        Unit
      }
    }
  }
}
