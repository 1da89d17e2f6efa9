/*
 * Draws the push notification prompt, with its text at the top and its two buttons at the bottom.
 * The permissions controller taken from Koin is bound to the hosting activity before the layout,
 * so a permission request started from the confirm action has an activity to ask through. Both
 * buttons share one state derived from isSending, so both show loading while a request is being
 * sent.
 */
package com.caltano.platform.feature.identity.compose.pelrolor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.feature.identity.presentation.pelrolor.PelroLorViewState
import com.caltano.platform.permissions.BindToActivity
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import dev.icerock.moko.permissions.PermissionsController
import org.koin.compose.koinInject

/**
 * The push notification prompt: why to turn notifications on, then turn on (which asks Android
 * through the activity it is shown in) or not now.
 */
@Composable
fun PelroLorScreen(viewState: PelroLorViewState) {
    BindToActivity(koinInject<PermissionsController>())
    // SpaceBetween puts MainSection at the top and BottomSection at the bottom, with the free
    // space between them.
    Column(Modifier.fillMaxSize().padding(SwiftlySpacing.screenPadding), verticalArrangement = Arrangement.SpaceBetween) {
        MainSection(viewState)
        BottomSection(viewState)
    }
}

/**
 * Title, then description, spaced by itemSpacing.
 */
@Composable
fun MainSection(viewState: PelroLorViewState) {
    Column(verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing)) {
        SwiftlyText(viewState.title, style = SwiftlyTextStyle(SwiftlyTypography.TitleBold))
        SwiftlyText(viewState.description)
    }
}

/**
 * Turn on and Not now, in that order, each as wide as the screen.
 */
@Composable
fun BottomSection(viewState: PelroLorViewState) {
    // For example, isSending true gives Loading for both buttons and false gives Active.
    val state = if (viewState.isSending) SwiftlyButtonState.Loading else SwiftlyButtonState.Active
    Column(verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing)) {
        // The click action is passed as its own argument alongside the button's view state.
        SwiftlyButton(SwiftlyButtonViewState(SwiftlyButtonContent.Text(viewState.confirmText), state = state), Modifier.fillMaxWidth(), viewState.onConfirm)
        SwiftlyButton(
            SwiftlyButtonViewState(SwiftlyButtonContent.Text(viewState.dismissText), SwiftlyButtonStyle.Tertiary, state),
            Modifier.fillMaxWidth(),
            viewState.onDismiss,
        )
    }
}
