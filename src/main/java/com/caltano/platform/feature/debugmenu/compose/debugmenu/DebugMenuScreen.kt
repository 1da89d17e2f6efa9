/*
 * Draws the debug menu from the view states of a parent view model and its four children, and
 * turns presses into intents on them. DebugMenuContent reads the parent's tabs and selected tab.
 * It then shows either a configuration list or the tools, each bound to the matching child view
 * model and the State passed in for it. DebugMenuBottomSheet is drawn apart from the content: it
 * finds the first configuration list whose state holds an open sheet and shows that sheet. Rows
 * and sheets keep no choice of their own, so a press goes to the view model and the new state
 * redraws them; the link field alone holds its text until Save.
 */
package com.caltano.platform.feature.debugmenu.compose.debugmenu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import app.debugmenu.ClipboardCopyAction
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytabs.SwiftlyTabs
import com.caltano.platform.feature.debugmenu.compose.navigation.DebugMenuDestination
import com.caltano.platform.feature.debugmenu.presentation.DebugMenuIntent
import com.caltano.platform.feature.debugmenu.presentation.DebugMenuViewState
import com.caltano.platform.feature.debugmenu.presentation.DebugToolsIntent
import com.caltano.platform.feature.debugmenu.presentation.DebugToolsState
import com.caltano.platform.feature.debugmenu.presentation.DebugToolsViewModel
import com.caltano.platform.feature.debugmenu.presentation.DefaultDebugMenuViewModel
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.feature.debugmenu.presentation.ExternalUrlBottomSheetContent
import com.caltano.platform.feature.debugmenu.presentation.ListBottomSheetContent
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationIntent
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationRow
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewState
import com.caltano.platform.feature.debugmenu.presentation.TopTab
import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidDebugMenuViewModel
import com.caltano.platform.compose.lanrarel.navigation.LanraRelDestination
import com.caltano.platform.feature.valtaria.compose.navigation.ValtaRiaDestination
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState
import com.caltano.platform.ui.componentCore.TabInfo
import com.mercatustechnologies.foodmaxx.R
import debugmenu.ToggleChangeHandler
import debugmenu.ValueSelectedHandler

/**
 * Maps each tab to its label resource; the when has no else, so a new TopTab will not compile
 * until it is given a label here.
 */
private val TopTab.title
    get() = when (this) {
        TopTab.AppConfigs -> R.string.debug_menu_app_configs
        TopTab.FeatureFlags -> R.string.debug_menu_feature_flags
        TopTab.InternalConfigs -> R.string.debug_menu_internal_configs
        TopTab.Tools -> R.string.debug_menu_tools
    }

/** The debug menu: its tabs, and the selected tab's configuration list or the tools. */
@Composable
fun DebugMenuContent(
    viewModel: AndroidDebugMenuViewModel,
    featuresState: State<*>,
    mvtState: State<*>,
    mvgState: State<*>,
    switchesState: State<*>,
) {
    val debugMenu = viewModel.model
    // The parent's view state is collected here, so a tab change recomposes the whole menu; the
    // cast assumes the model's view state is always a DebugMenuViewState.
    val state = debugMenu.viewState.collectAsState().value as DebugMenuViewState
    // Nothing, not even the tabs, is drawn while no tab is selected, which is the case until the
    // parent's loadData has run.
    val selected = state.selectedTab ?: return
    // The cast gives access to the four child view models, each paired below with the State passed
    // in for it.
    val children = viewModel.defaultViewModel as DefaultDebugMenuViewModel
    Column {
        // Tab indices are positions in state.tabs: the selected index is found with indexOf, and a
        // press at index it maps back through state.tabs[it], so with tabs [AppConfigs,
        // FeatureFlags, InternalConfigs, Tools] pressing index 2 selects InternalConfigs.
        SwiftlyTabs(
            SwiftlyTabsViewState(
                id = "debugMenuTabs",
                tabs = state.tabs.mapIndexed { index, tab -> TabInfo(index, stringResource(tab.title)) },
                selectedTabIndex = state.tabs.indexOf(selected),
                onTabPressed = { debugMenu.onIntent(DebugMenuIntent.OnTabSelected(state.tabs[it])) },
            ),
        )
        // Each State's value is read here, during composition, so a change to that child's view
        // state redraws the list; each State must hold the type it is cast to, or the cast throws.
        when (selected) {
            TopTab.FeatureFlags -> MutableConfigurationList(featuresState.value as MutableConfigurationViewState, children.featuresViewModel)
            TopTab.AppConfigs -> MutableConfigurationList(mvtState.value as MutableConfigurationViewState, children.mvtViewModel)
            TopTab.InternalConfigs -> MutableConfigurationList(mvgState.value as MutableConfigurationViewState, children.mvgViewModel)
            TopTab.Tools -> DebugTools(children.switchesViewModel, switchesState.value as DebugToolsState)
        }
    }
}

/**
 * Draws one configuration list, a row per config in the order of state.rows; a press on a row
 * becomes an intent on the list's own view model.
 */
@Composable
private fun MutableConfigurationList(state: MutableConfigurationViewState, viewModel: MutableConfigurationViewModel) {
    LazyColumn {
        // Rows are keyed by configuration key, which keeps each row's place as values change;
        // LazyColumn rejects a key used twice, so keys within one list must be unique.
        items(state.rows, key = { it.key }) { row ->
            val modifier = Modifier.fillMaxWidth().padding(SwiftlySpacing.medium)
            when (row) {
                is MutableConfigurationRow.Toggle -> {
                    // A handler is made for each row from the view model and the row's key and is
                    // called with the toggled value; the cast requires the default view model
                    // class.
                    val onChange = ToggleChangeHandler(viewModel as DefaultMutableConfigurationViewModel, row.key)
                    // The whole row is the toggle target, so a press anywhere on it passes the
                    // negation of isChecked, e.g. true gives false.
                    Row(modifier.toggleable(row.isChecked) { onChange(it) }, verticalAlignment = Alignment.CenterVertically) {
                        SwiftlyText(row.key, Modifier.weight(1f))
                        // onCheckedChange is null so the Switch only shows the value and the row's
                        // toggleable takes the press, giving one touch target instead of two.
                        Switch(row.isChecked, onCheckedChange = null)
                    }
                }
                is MutableConfigurationRow.EnumValue -> Row(
                    modifier.clickable { viewModel.onIntent(MutableConfigurationIntent.OnEnumPressed(row.key)) },
                ) {
                    // The key takes all spare width, which pushes the current value text to the
                    // end of the row.
                    SwiftlyText(row.key, Modifier.weight(1f))
                    SwiftlyText(row.valueText)
                }
                is MutableConfigurationRow.ExternalUrlValue -> Column(
                    modifier.clickable { viewModel.onIntent(MutableConfigurationIntent.OnExternalUrlPressed(row.key)) },
                ) {
                    SwiftlyText(row.key)
                    // The address sits under the key in caption type; pressing the column opens
                    // the link sheet through OnExternalUrlPressed.
                    SwiftlyText(row.url, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium))
                }
            }
        }
    }
}

/**
 * Draws the tools tab as a scrolling column: the shopper's id with a copy button when there is
 * one, then one button per tool.
 */
@Composable
private fun DebugTools(viewModel: DebugToolsViewModel, state: DebugToolsState) {
    val clipboard = LocalClipboardManager.current
    Column(
        Modifier.verticalScroll(rememberScrollState()).padding(SwiftlySpacing.medium),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing),
    ) {
        // The shopper row is left out while shopperId is null, which the tools view model leaves
        // it whenever the session is not authenticated.
        state.shopperId?.let { shopperId ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                SwiftlyText(stringResource(R.string.debug_menu_shopper_id, shopperId), Modifier.weight(1f))
                // The copy action is remembered per clipboard and id, so it is rebuilt only when
                // either changes, not on every recomposition.
                val copy = remember(clipboard, shopperId) { ClipboardCopyAction(clipboard, shopperId) }
                SwiftlyButton(SwiftlyButtonViewState(SwiftlyButtonContent.Text(stringResource(R.string.debug_menu_copy)), SwiftlyButtonStyle.Tertiary)) { copy() }
            }
        }
        // Each tool button sends its destination; the tools view model casts it to ExternalEvent
        // and passes it on, so any destination used here must be one.
        SwiftlyButton(SwiftlyButtonViewState(content = SwiftlyButtonContent.Text(stringResource(R.string.debug_menu_token_override)))) {
            viewModel.onIntent(DebugToolsIntent.OnToolPressed(DebugMenuDestination.TokenOverride))
        }
        SwiftlyButton(SwiftlyButtonViewState(content = SwiftlyButtonContent.Text(stringResource(R.string.debug_menu_link_tool)))) {
            viewModel.onIntent(DebugToolsIntent.OnToolPressed(ValtaRiaDestination))
        }
        SwiftlyButton(SwiftlyButtonViewState(content = SwiftlyButtonContent.Text(stringResource(R.string.debug_menu_component_library)))) {
            viewModel.onIntent(DebugToolsIntent.OnToolPressed(LanraRelDestination.Home))
        }
        SwiftlyButton(SwiftlyButtonViewState(content = SwiftlyButtonContent.Text(stringResource(R.string.debug_menu_crash_app)))) {
            // This press makes the tools view model throw, ending the app on purpose.
            viewModel.onIntent(DebugToolsIntent.OnCrashApp)
        }
    }
}

/** The sheet of the configuration list that has one open: an enum's values, a list's values or a link. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DebugMenuBottomSheet(
    title: String,
    generalState: MutableConfigurationViewState,
    generalViewModel: MutableConfigurationViewModel,
    advancedState: MutableConfigurationViewState,
    advancedViewModel: MutableConfigurationViewModel,
    experimentState: MutableConfigurationViewState,
    experimentViewModel: MutableConfigurationViewModel,
) {
    // The first list whose state holds any open sheet wins, in the order general, advanced,
    // experiment; when none has one, nothing is drawn.
    val (state, viewModel) = listOf(generalState to generalViewModel, advancedState to advancedViewModel, experimentState to experimentViewModel)
        .firstOrNull { it.first.enumBottomSheet != null || it.first.listBottomSheet != null || it.first.externalUrlBottomSheet != null } ?: return
    // Within that list a list sheet is shown before a link sheet, and an enum sheet only when
    // neither is set; each branch returns, so only one sheet is drawn.
    state.listBottomSheet?.let { return ListBottomSheet(it, viewModel) }
    state.externalUrlBottomSheet?.let { return ExternalUrlBottomSheet(it, viewModel) }
    val sheet = state.enumBottomSheet ?: return
    // Dismissing sends OnSheetDismissed, which clears the list's open sheet, so this sheet is gone
    // on the next state.
    ModalBottomSheet(onDismissRequest = { viewModel.onIntent(MutableConfigurationIntent.OnSheetDismissed) }) {
        // The title is drawn only when it is not empty, above the sheet's own title from
        // ValueRows.
        if (title.isNotEmpty()) SwiftlyText(title, Modifier.padding(horizontal = SwiftlySpacing.medium))
        // An enum holds one value, so each row shows a radio button; onClick is null because the
        // row itself takes the press.
        ValueRows(sheet.title, sheet.options, sheet.enumData, viewModel) { RadioButton(it, onClick = null) }
    }
}

/** A sheet's title over its values, each with its [control] showing whether it is chosen; a press sends it to the configuration list. */
@Composable
private fun ValueRows(
    title: String,
    options: List<Pair<Any, Boolean>>,
    enumData: DefaultMutableConfigurationViewModel.EnumData,
    viewModel: MutableConfigurationViewModel,
    control: @Composable (Boolean) -> Unit,
) {
    SwiftlyText(title, Modifier.padding(SwiftlySpacing.medium), SwiftlyTextStyle(SwiftlyTypography.TitleLargeSemibold))
    // Rows follow options in order; each pair is a value and whether it is currently chosen, as
    // built by the view model's mapViewState.
    for ((value, isSelected) in options) {
        // A handler is built for each value from the view model and the sheet's enumData, and is
        // called with the toggled flag when the row is pressed.
        val onSelected = ValueSelectedHandler(viewModel as DefaultMutableConfigurationViewModel, enumData, value)
        // toggleable gives the whole row the press, which is why the radio buttons and checkboxes
        // get no click handler of their own.
        Row(
            Modifier.fillMaxWidth().toggleable(isSelected) { onSelected(it) }.padding(SwiftlySpacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            control(isSelected)
            // Every value must be an enum, since its name is what the row shows; any other type
            // makes the cast throw.
            SwiftlyText((value as Enum<*>).name, Modifier.padding(start = SwiftlySpacing.medium))
        }
    }
}

/** The values of a configuration that holds several, each checked while the list holds it; a press adds or removes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListBottomSheet(content: ListBottomSheetContent, viewModel: MutableConfigurationViewModel) {
    ModalBottomSheet(onDismissRequest = { viewModel.onIntent(MutableConfigurationIntent.OnSheetDismissed) }) {
        // Checkboxes mark each value the list holds; unlike DebugMenuBottomSheet, no extra title
        // is drawn above the one in ValueRows.
        ValueRows(content.title, content.options, content.enumData, viewModel) { Checkbox(it, onCheckedChange = null) }
    }
}

/** A link configuration: its address, changed and saved in the sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExternalUrlBottomSheet(content: ExternalUrlBottomSheetContent, viewModel: MutableConfigurationViewModel) {
    // The field's text lives here, not in the view model, and starts from the saved address;
    // keying remember on content resets it whenever new sheet content arrives, e.g. after the
    // config is read again.
    var url by remember(content) { mutableStateOf(content.externalUrl.url) }
    ModalBottomSheet(onDismissRequest = { viewModel.onIntent(MutableConfigurationIntent.OnSheetDismissed) }) {
        Column(Modifier.padding(SwiftlySpacing.medium), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing)) {
            SwiftlyText(content.title, style = SwiftlyTextStyle(SwiftlyTypography.TitleLargeSemibold))
            // The link's own title is drawn only when it has one.
            content.externalUrl.title?.let { SwiftlyText(it) }
            SwiftlyText(content.externalUrl.displayType.name, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium))
            // Each keystroke updates only the local text; nothing reaches the view model until
            // Save.
            OutlinedTextField(url, { url = it }, Modifier.fillMaxWidth(), singleLine = true)
            // Save sends the edited text; the view model writes it into a copy of the stored link,
            // keeping the link's other fields, and then closes the sheet.
            SwiftlyButton(SwiftlyButtonViewState(SwiftlyButtonContent.Text(stringResource(R.string.debug_menu_save_url)))) {
                viewModel.onIntent(MutableConfigurationIntent.OnExternalUrlSaved(url))
            }
        }
    }
}
