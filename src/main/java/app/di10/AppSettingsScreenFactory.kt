package app.di10

import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsViewModel
import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsViewModelAndroid
import org.koin.core.scope.Scope

/**
 * Variant 0: Koin definition wrapping AppSettingsViewModel in AppSettingsViewModelAndroid.
 * Other variants rendered an expandable SwiftlyFilterOptions sample, which is not in the build.
 */
class AppSettingsScreenFactory(val variant: Int) : (Any?, Any?) -> Any {
  /** Variant 0 expects a Scope in first and ignores second. */
  override fun invoke(first: Any?, second: Any?): Any {
    return when (variant) {
      0 -> {
        val scope = first as Scope
        AppSettingsViewModelAndroid(scope.get<AppSettingsViewModel>())
      }
      else -> error("variant $variant: the filter options sample is not in the build")
    }
  }
}
