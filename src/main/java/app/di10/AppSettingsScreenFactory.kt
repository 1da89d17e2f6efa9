package app.di10

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfilteroptions.SwiftlyFilterOptions
import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsViewModel
import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsViewModelAndroid
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyFilterOptionsViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyToggleTileViewState
import app.lanrarel.demo.ExpandedStateToggle
import org.koin.core.scope.Scope

/**
 * Variant 0: Koin definition wrapping AppSettingsViewModel in AppSettingsViewModelAndroid.
 * Any other variant: renders an expandable SwiftlyFilterOptions sample.
 */
class AppSettingsScreenFactory(val variant: Int) : (Any?, Any?) -> Any {
  /**
   * Variant 0 expects a Scope in first and ignores second. Other variants expect a Composer and an
   * Int, or the casts throw ClassCastException.
   */
  override fun invoke(first: Any?, second: Any?): Any {
    return when (variant) {
      0 -> {
        val scope = first as Scope
        AppSettingsViewModelAndroid(scope.get<AppSettingsViewModel>())
      }
      else -> {
        // expanded starts false and is remembered, so it survives recomposition. Reading
        // expanded.value makes the block recompose when ExpandedStateToggle flips it. The toggle
        // is remembered too, so it keeps one handler instance. ArrowDropDown shows when expanded
        // and ArrowDropUp when collapsed. Of the four fixed options, only "Detergent" starts
        // selected.
        val content: @Composable () -> Unit = {
          val expanded = remember { mutableStateOf(false) }
          val icon = if (expanded.value) SemanticIcon.ArrowDropDown else SemanticIcon.ArrowDropUp
          val onIconClick = remember { ExpandedStateToggle(expanded) }
          val headline = SwiftlyHeadlineViewState.TrailingIcon(
            title = "Brand",
            icon = icon,
            onIconClick = onIconClick,
          )
          val isExpanded = expanded.value
          val options = listOf(
            SwiftlyToggleTileViewState(title = "Detergent", isSelected = true),
            SwiftlyToggleTileViewState(title = "Tide", isSelected = false),
            SwiftlyToggleTileViewState(title = "Sample", isSelected = false),
            SwiftlyToggleTileViewState(title = "Tide Simply Odor Rescue", isSelected = false),
          )
          SwiftlyFilterOptions(
            SwiftlyFilterOptionsViewState(headline = headline, options = options, isExpanded = isExpanded),
          )
        }
        // A composable lambda is compiled to a (Composer, Int) function; call it with the caller's composer.
        @Suppress("UNCHECKED_CAST")
        val render = content as (Composer, Int) -> Unit
        render(first as Composer, second as Int)
        Unit
      }
    }
  }
}
