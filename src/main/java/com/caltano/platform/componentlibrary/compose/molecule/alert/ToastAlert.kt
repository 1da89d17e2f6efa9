/*
 * Draws a toast as a full-width rounded surface whose content depends on the view state's kind.
 * Success uses the success surface and on-success colour, while Error and NoInternet share the
 * fail surface and on-fail colour. Only a Success with an onTap makes the whole surface pressable.
 * An Error offers its trailing button only when it has a handler, and NoInternet always shows a
 * retry button that calls its onAction.
 */
package com.caltano.platform.componentlibrary.compose.molecule.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.atom.text.text
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.ToastAlertViewState

/**
 * A toast: an error's icon, title, message and subtitle with its trailing icon (✕ without one)
 * when it has an action, a success (a tap calls its action), or the no-internet notice with its
 * retry.
 */
@Composable
fun ToastAlert(viewState: ToastAlertViewState, modifier: Modifier = Modifier) {
    val colors = LocalSwiftlyColor.current
    val success = viewState is ToastAlertViewState.Success
    // Despite its name, onFail holds the content colour for every kind: the on-success colour for
    // Success, and the on-fail colour for Error and NoInternet.
    val onFail = colors[if (success) SemanticColor.AdditionalOnSuccessSurface else SemanticColor.AdditionalOnFailSurface]
    // Null unless the view state is a Success with an onTap.
    val onTap = (viewState as? ToastAlertViewState.Success)?.onTap
    // clickable sits after background and before the inner padding, so the whole coloured area
    // responds to a press but the outer margin does not.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(SwiftlySpacing.medium)
            .background(colors[if (success) SemanticColor.AdditionalSuccessSurface else SemanticColor.AdditionalFailSurface], RoundedCornerShape(SwiftlyRadius.small))
            .then(if (onTap != null) Modifier.clickable { onTap() } else Modifier)
            .padding(SwiftlySpacing.medium),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (viewState) {
            is ToastAlertViewState.Error -> {
                // The icon, title and subtitle are each drawn only when set; the message is always
                // shown.
                viewState.icon?.let { Icon(painter(it), contentDescription = null, tint = onFail) }
                Column(Modifier.weight(1f)) {
                    viewState.title?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.TitleMedium, onFail)) }
                    SwiftlyText(viewState.message, style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, onFail))
                    viewState.subTitleMessage?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular, onFail)) }
                }
                // Copied into a local so the null check smart-casts it to a non-null function for
                // the button's onClick.
                val onTrailingIconClicked = viewState.onTrailingIconClicked
                if (onTrailingIconClicked != null) {
                    IconButton(onClick = { onTrailingIconClicked() }) {
                        val icon = viewState.trailingIcon
                        // A trailing icon, if given, replaces the ✕, and its name becomes the
                        // content description.
                        if (icon != null) Icon(painter(icon), contentDescription = icon.name, tint = onFail) else Text("✕", color = onFail)
                    }
                }
            }
            is ToastAlertViewState.Success -> {
                Icon(painter(viewState.icon), contentDescription = null, tint = onFail)
                // Unlike the Error column, this one has no weight, so it takes only the width its
                // text needs.
                Column {
                    SwiftlyText(viewState.title.text(), style = SwiftlyTextStyle(SwiftlyTypography.TitleMedium, onFail))
                    viewState.subTitle?.let { SwiftlyText(it.text(), style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular, onFail)) }
                }
            }
            is ToastAlertViewState.NoInternet -> {
                // The weighted message fills the row so the retry button sits at its end.
                SwiftlyText(
                    stringResource(Strings.common_error_no_internet),
                    modifier = Modifier.weight(1f),
                    style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, onFail),
                )
                TextButton(onClick = viewState.onAction) {
                    SwiftlyText(stringResource(Strings.common_retry), style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium, onFail))
                }
            }
        }
    }
}
