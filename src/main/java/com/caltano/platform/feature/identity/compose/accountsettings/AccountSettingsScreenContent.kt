/*
 * Lays out the account tab as one scrolling column, built from the view state alone: header text,
 * titled sections, an optional sign-out button and the version line. Apart from the scroll
 * position it holds no state, so every change on screen comes from a new view state.
 */
package com.caltano.platform.feature.identity.compose.accountsettings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySection
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsViewState

/** The account tab: the shopper's name and contact, the sections, and sign out. */
@Composable
fun AccountSettingsScreenContent(accountSettingsViewState: AccountSettingsViewState) {
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(SwiftlySpacing.screenPadding),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing),
    ) {
        // An empty name or contact adds no row, so the column's spacing leaves no gap for it.
        if (accountSettingsViewState.name.isNotEmpty()) SwiftlyText(accountSettingsViewState.name, style = SwiftlyTextStyle(SwiftlyTypography.TitleBold))
        if (accountSettingsViewState.contact.isNotEmpty()) SwiftlyText(accountSettingsViewState.contact)
        // Each section is drawn as its title and then the section itself, in list order.
        accountSettingsViewState.sections.forEach {
            SwiftlyText(it.title, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
            SwiftlySection(it.section)
        }
        // A null button leaves sign-out off the screen.
        accountSettingsViewState.signOutButton?.let { SwiftlyButton(it, Modifier.fillMaxWidth()) }
        // The version line is clickable; a tap runs the view state's onVersionPressed.
        SwiftlyText(accountSettingsViewState.versionText, Modifier.clickable(onClick = accountSettingsViewState.onVersionPressed))
    }
}
