/*
 * Draws the app settings items as one padded section, and invoke reads only the state handed to it
 * at call time. The lambda extension turns invoke into the receiver-style composable lambda that
 * the destination takes, passing its receiver as the scope.
 */
package app.identity.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySection
import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState

/** The app settings' items, from the view state the screen shows (the destination's collected [viewState] is its first value). */
class AppSettingsContent(private val viewState: AppSettingsViewState) : @Composable (ColumnScope, AppSettingsViewState) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope, state: AppSettingsViewState) {
        // The rows are the state's items unchanged, so their order and content come only from
        // AppSettingsViewState.
        SwiftlySection(SwiftlySectionViewState(rows = state.items), Modifier.padding(SwiftlySpacing.screenPadding))
    }
}

/** This content as a composable lambda, for the Java destination that hands it on as the screen's content. */
val AppSettingsContent.lambda: @Composable ColumnScope.(AppSettingsViewState) -> Unit
    get() = { this@lambda(this, it) }
