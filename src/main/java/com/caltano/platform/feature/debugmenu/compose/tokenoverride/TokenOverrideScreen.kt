/*
 * Draws the token override screen from the state that SwiftlyScreen hands in, and turns edits and
 * presses into intents on the same model. The field is controlled: it shows state.input, and each
 * change goes back as OnTokenChanged, so the text shown is always what the model holds. Save and
 * Clear carry no text; the model acts on the input it already has.
 */
package com.caltano.platform.feature.debugmenu.compose.tokenoverride

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidTokenOverrideViewModel
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideArguments
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideIntent
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.mercatustechnologies.foodmaxx.R

/** The token override: the token in use, a field for another, Save and Clear. */
@Composable
fun TokenOverrideScreen(router: BaseNavigationRouter, viewModel: AndroidTokenOverrideViewModel) =
    SwiftlyScreen(viewModel, TokenOverrideArguments, router) { state ->
        val model = viewModel.model
        Column(Modifier.fillMaxWidth().padding(SwiftlySpacing.screenPadding), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing)) {
            // When no token is in use, a dash is shown in its place.
            SwiftlyText(stringResource(R.string.debug_menu_token_in_use, state.tokenInUse ?: "-"))
            // onValueChange only sends the intent; the field's value changes when the model's new
            // state comes back.
            SwiftlyTextInput(
                SwiftlyTextInputViewState.Default(value = state.input, label = stringResource(R.string.debug_menu_token_override)),
                onValueChange = { model.onIntent(TokenOverrideIntent.OnTokenChanged(it)) },
                modifier = Modifier.fillMaxWidth(),
            )
            // Save sends no text and relies on OnTokenChanged having kept the model's input
            // current.
            SwiftlyButton(SwiftlyButtonViewState(SwiftlyButtonContent.Text(stringResource(R.string.debug_menu_token_save)))) {
                model.onIntent(TokenOverrideIntent.OnSavePressed)
            }
            // Clear is drawn in the secondary style to set it apart from Save.
            SwiftlyButton(SwiftlyButtonViewState(SwiftlyButtonContent.Text(stringResource(R.string.debug_menu_token_clear)), SwiftlyButtonStyle.Secondary)) {
                model.onIntent(TokenOverrideIntent.OnClearPressed)
            }
        }
    }
