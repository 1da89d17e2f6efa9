/*
 * Draws the shared button view state with Material buttons. The style picks the button kind, and
 * the height picks 48 or 36 dp. The state decides whether the button takes presses and whether it
 * shows a spinner or its content.
 */
package com.caltano.platform.componentlibrary.compose.atom.button

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

/**
 * A button as its view state says: filled (primary), outlined (secondary) or text (tertiary); a
 * press calls [onClick], the view state's own action unless another is given.
 */
@Composable
fun SwiftlyButton(
    viewState: SwiftlyButtonViewState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = viewState.onClick,
) {
    // Any height other than Tall gets 36.dp; the caller's modifier is kept and the height is added
    // after it.
    val sized = modifier.height(if (viewState.height == SwiftlyButtonHeight.Tall) 48.dp else 36.dp)
    // Only Active enables the button, so Loading and any other state show it disabled.
    val enabled = viewState.state == SwiftlyButtonState.Active
    // A content type matching none of the branches draws nothing, since the when has no else.
    val content: @Composable () -> Unit = {
        when {
            // Loading is checked first, so a loading button shows only the spinner whatever its
            // content.
            viewState.state == SwiftlyButtonState.Loading -> CircularProgressIndicator()
            viewState.content is SwiftlyButtonContent.Text -> {
                Text(viewState.content.text)
                // The arrow is trailing and only for plain text content.
                if (viewState.showArrow) Icon(painter(SemanticIcon.ArrowRight), null)
            }
            viewState.content is SwiftlyButtonContent.IconWithText -> {
                val icon = viewState.content.icon
                // The orientation decides which side of the text the icon goes on.
                if (icon.iconOrientation == SwiftlyIconOrientation.Leading) Icon(painter(icon.icon), null)
                Text(viewState.content.text)
                if (icon.iconOrientation == SwiftlyIconOrientation.Trailing) Icon(painter(icon.icon), null)
            }
        }
    }
    when (viewState.style) {
        SwiftlyButtonStyle.Primary -> Button(onClick, sized, enabled) { content() }
        SwiftlyButtonStyle.Secondary -> OutlinedButton(onClick, sized, enabled) { content() }
        SwiftlyButtonStyle.Tertiary -> TextButton(onClick, sized, enabled) { content() }
    }
}
