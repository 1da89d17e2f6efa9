/*
 * Builds the link tool screen with Compose. The screen composable keeps four state holders in
 * remember: the settings, the link-kind menu flag, the link text and the error flag. It passes
 * them, with the clipboard, a URI handler and the view model, to LinkToolContentBuilder, which
 * fills the LazyColumn. The item composables read and write these same MutableState objects, so a
 * change made in one item recomposes every item that reads that holder. For example, choosing a
 * link kind or typing a path argument's value updates the settings, and the error item recomputes
 * its flag from the settings and the link text each time it composes.
 */
package com.caltano.platform.feature.valtaria.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.feature.valtaria.AndroidValtaRiaViewModel
import com.caltano.platform.feature.valtaria.LinkType
import com.caltano.platform.feature.valtaria.TordaTecSettingsState
import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import org.koin.androidx.compose.koinViewModel
import tordatec.DropdownMenuContent
import tordatec.LinkToolContentBuilder
import tordatec.ScreenRouteDropdownMenu

/**
 * The link tool: the kind of link and the screen it opens, the screen's path arguments, then the
 * link, which can be generated, copied and opened.
 */
@Composable
fun SwiftlyValtaRiaScreen(viewModel: AndroidValtaRiaViewModel = koinViewModel()) {
    // These holders are created once and survive recomposition but not leaving the composition.
    // They are shared by reference, so every item sees the same values.
    val settingsState = remember { mutableStateOf(TordaTecSettingsState()) }
    val menuExpanded = remember { mutableStateOf(false) }
    val inputText = remember { mutableStateOf("") }
    val errorState = remember { mutableStateOf(false) }
    // The handler is rebuilt on each composition from the current context and is used to open the
    // link.
    val uriHandler = AndroidUriHandler(LocalContext.current)
    LazyColumn(
        Modifier.fillMaxWidth().padding(horizontal = SwiftlySpacing.screenPadding),
        content = LinkToolContentBuilder(
            settingsState, menuExpanded, inputText, errorState, LocalClipboardManager.current, uriHandler, viewModel,
        ),
    )
}

/**
 * This is the label on the link-kind button. The when has no else branch, so it must cover every
 * LinkType kind, and a new kind needs a label here before the code compiles.
 */
private val LinkType.title
    get() = when (this) {
        is LinkType.DeepLink -> "Deep Link"
        is LinkType.AppLink -> "App Link"
        is LinkType.OneLink -> "One Link"
    }

/** The kind of link and the screen it opens, each chosen from its menu. */
@Composable
fun tordaTecInputItem(
    settingsState: MutableState<TordaTecSettingsState>,
    menuExpanded: MutableState<Boolean>,
    inputTextState: MutableState<String>,
) {
    // The route menu's open flag and its text belong to this item, while the caller owns the
    // link-kind menu's flag.
    val routeMenuExpanded = remember { mutableStateOf(false) }
    val routeInput = remember { mutableStateOf("") }
    Spacer(Modifier.height(SwiftlySpacing.itemSpacing))
    Row {
        // Two boxes of equal weight split the row in half. Each box anchors its dropdown to its
        // own button.
        Box(Modifier.weight(1f)) {
            SwiftlyButton(SwiftlyButtonViewState(SwiftlyButtonContent.Text(settingsState.value.linkType.title), SwiftlyButtonStyle.Secondary)) {
                menuExpanded.value = true
            }
            DropdownMenu(menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
                with(DropdownMenuContent(settingsState, menuExpanded, inputTextState)) { invoke() }
            }
        }
        Box(Modifier.weight(1f)) {
            // The path is null until a screen is picked, and until then the button reads Screen.
            val route = settingsState.value.path?.name ?: "Screen"
            SwiftlyButton(SwiftlyButtonViewState(SwiftlyButtonContent.Text(route), SwiftlyButtonStyle.Secondary)) {
                routeMenuExpanded.value = true
            }
            DropdownMenu(routeMenuExpanded.value, onDismissRequest = { routeMenuExpanded.value = false }) {
                // The builder returns something that is invoked here with the dropdown's content
                // scope as its argument.
                ScreenRouteDropdownMenu(routeMenuExpanded, settingsState, routeInput)(this)
            }
        }
    }
}

/** Says when the link is not one the app opens. */
@Composable
fun tordaTecErrorItem(
    settingsState: MutableState<TordaTecSettingsState>,
    errorState: MutableState<Boolean>,
    inputText: MutableState<String>,
) {
    // Worked cases: blank text gives no error, and a One Link never gives one. Any other kind
    // shows the error only when TordaTec.parse returns null for the text. The flag is rewritten
    // each time this item composes, so it follows the current text and settings.
    errorState.value = inputText.value.isNotBlank() && settingsState.value.linkType !is LinkType.OneLink &&
        TordaTec.parse(inputText.value) == null
    if (errorState.value) SwiftlyText("The app opens no screen for this link", Modifier.padding(top = SwiftlySpacing.small))
}

/** The value of one of the screen's path arguments. */
@Composable
fun pathArgumentItem(pathArgument: Map.Entry<String, String>, settingsState: MutableState<TordaTecSettingsState>) {
    Spacer(Modifier.height(SwiftlySpacing.itemSpacing))
    // Each edit replaces the settings with a copy whose queryParamByKey has this key set to the
    // new value. Adding a pair whose key already exists overwrites that entry, so each argument
    // keeps one value.
    SwiftlyTextInput(
        viewState = SwiftlyTextInputViewState.Default(value = pathArgument.value, label = pathArgument.key),
        onValueChange = { value ->
            settingsState.value = settingsState.value.run { copy(queryParamByKey = queryParamByKey + (pathArgument.key to value)) }
        },
    )
}
