package com.caltano.platform.componentlibrary.compose.molecule.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.ToastAlertViewState

/** A toast: an error's title, message and subtitle, or the no-internet notice with its retry. */
@Composable
fun ToastAlert(viewState: ToastAlertViewState, modifier: Modifier = Modifier) {
    val colors = LocalSwiftlyColor.current
    val onFail = colors[SemanticColor.AdditionalOnFailSurface]
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(SwiftlySpacing.medium)
            .background(colors[SemanticColor.AdditionalFailSurface], RoundedCornerShape(SwiftlyRadius.small))
            .padding(SwiftlySpacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (viewState) {
            is ToastAlertViewState.Error -> Column {
                viewState.title?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.TitleMedium, onFail)) }
                SwiftlyText(viewState.message, style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, onFail))
                viewState.subTitleMessage?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular, onFail)) }
            }
            is ToastAlertViewState.NoInternet -> {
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
