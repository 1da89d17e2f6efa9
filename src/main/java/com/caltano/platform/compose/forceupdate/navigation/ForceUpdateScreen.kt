/*
 * Draws the update prompt from a ForceUpdateViewState and reports its buttons through the
 * onConfirm and onSkip callbacks passed in. Whether the update may wait is read only from
 * skipText. With skipText, a Not now button calls onSkip and back works as usual. Without it, back
 * is intercepted and there is no way to skip.
 */
package com.caltano.platform.compose.forceupdate.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.caltano.platform.framework.compose.ext.findActivity
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

/** The update screen: title, message, Update and, for an update that may wait, Not now. */
@Composable
fun ForceUpdateScreen(viewState: ForceUpdateViewState, onSkip: Function0<*>, onConfirm: Function0<*>) {
    // A required update has no way past it: back leaves the app.
    val activity = LocalContext.current.findActivity()
    // The handler is on only when skipText is null. If findActivity gives null, back is still
    // taken and nothing happens.
    BackHandler(enabled = viewState.skipText == null) { activity?.finish() }
    Column(Modifier.fillMaxWidth().padding(SwiftlySpacing.screenPadding), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.medium)) {
        SwiftlyText(viewState.title, style = SwiftlyTextStyle(SwiftlyTypography.TitleLargeSemibold))
        SwiftlyText(viewState.message)
        // The confirm button is always shown and only calls onConfirm; opening the store is left
        // to that callback.
        SwiftlyButton(SwiftlyButtonViewState(SwiftlyButtonContent.Text(viewState.confirmText), onClick = { onConfirm() }), Modifier.fillMaxWidth())
        viewState.skipText?.let {
            // Tertiary style keeps Not now below Update in weight.
            SwiftlyButton(SwiftlyButtonViewState(SwiftlyButtonContent.Text(it), style = SwiftlyButtonStyle.Tertiary, onClick = { onSkip() }), Modifier.fillMaxWidth())
        }
    }
}
