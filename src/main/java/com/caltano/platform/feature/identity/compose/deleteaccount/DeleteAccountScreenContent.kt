/*
 * Lays out the delete-account screen from its view state alone: title, explanation, the delete
 * button and, when present, an error. The button's action travels inside its view state, so the
 * composable takes no callbacks.
 */
package com.caltano.platform.feature.identity.compose.deleteaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountViewState

/** What deleting the account means, and the button that deletes it. */
@Composable
fun DeleteAccountScreenContent(viewState: DeleteAccountViewState) {
    Column(
        Modifier.fillMaxWidth().padding(SwiftlySpacing.screenPadding),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.contentSpacing),
    ) {
        SwiftlyText(viewState.title, style = SwiftlyTextStyle(SwiftlyTypography.TitleBold))
        SwiftlyText(viewState.description)
        // Tapping runs whatever action the delete button's state carries.
        SwiftlyButton(viewState.deleteButton, Modifier.fillMaxWidth())
        // A null errorMessage adds no row.
        viewState.errorMessage?.let { SwiftlyText(it) }
    }
}
