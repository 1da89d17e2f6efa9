/*
 * Renders one row per notification setting, in list order. The whole row is the toggle target:
 * tapping anywhere calls the setting's onToggle with the flipped value, and the Switch only
 * mirrors isEnabled.
 */
package com.caltano.platform.feature.identity.compose.notificationsettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsViewState

/** A switch for each notification setting, with its title and description. */
@Composable
fun NotificationSettingsContent(viewState: NotificationSettingsViewState) {
    // Each row is spaced by itemSpacing inside the screen padding.
    Column(Modifier.fillMaxWidth().padding(SwiftlySpacing.screenPadding), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing)) {
        viewState.notifications.forEach { setting ->
            Row(
                Modifier.fillMaxWidth().toggleable(setting.isEnabled, role = Role.Switch, onValueChange = setting.onToggle),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text the width left after the switch, so a long title wraps
                // rather than pushing the switch aside.
                Column(Modifier.weight(1f)) {
                    SwiftlyText(setting.title, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
                    // A setting without a description shows only its title.
                    setting.description?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular)) }
                }
                // onCheckedChange is null, so the Switch takes no clicks of its own and the row's
                // toggleable handles them. For example, tapping an enabled row calls
                // onToggle(false) once.
                Switch(checked = setting.isEnabled, onCheckedChange = null)
            }
        }
    }
}
