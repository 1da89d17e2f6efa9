/*
 * Wraps SwiftlyScreen for screens whose body is a LazyColumn. The optional top bar comes first,
 * then the list fills the rest. A model-driven bottom sheet is laid over them when the view state
 * asks for one. The sheet's content comes from the caller by sheet id, and its dismissal is sent
 * back as an intent.
 */
package com.caltano.platform.framework.compose.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

/** A list screen's view state that may ask for a bottom sheet, by its id. */
interface BottomSheetViewState {
    /**
     * A null id means no sheet is shown.
     */
    val bottomSheetId: String?

    /** The intent that closes the sheet. */
    val bottomSheetDismissIntent: Intent
}

/**
 * A screen whose content is a lazy list: [SwiftlyScreen] with [topBar] above the list that
 * [listContent] fills from the view state. When the view state asks for a bottom sheet, the sheet
 * shows [bottomSheetContentProvider]'s content for its id, and dismissing it sends the state's
 * dismiss intent to [messageHandler] (the model by default). [actionHandler] is the route's handler
 * for actions in a sheet; no sheet in the build raises any yet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <VS : ViewState> SwiftlyListScreen(
    viewModel: MviViewModelWrapper<*, VS>,
    arguments: Arguments,
    navigationRouter: BaseNavigationRouter,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    messageHandler: (Intent) -> Unit = viewModel.model::onIntent,
    topBar: (@Composable ColumnScope.(VS) -> Unit)? = null,
    bottomSheetContentProvider: (@Composable (String) -> Unit)? = null,
    actionHandler: (Intent) -> Unit = viewModel.model::onIntent,
    listContent: LazyListScope.(VS) -> Unit,
) {
    SwiftlyScreen(viewModel = viewModel, navigationArguments = arguments, navigationRouter = navigationRouter) { viewState ->
        topBar?.invoke(this, viewState)
        // The list fills the remaining column. The default list state is remembered here; passing
        // one in lets the caller keep or control the scroll position.
        LazyColumn(modifier = modifier.fillMaxSize(), state = listState) { listContent(viewState) }
        // A view state that does not implement BottomSheetViewState never shows a sheet.
        val sheet = viewState as? BottomSheetViewState
        val sheetId = sheet?.bottomSheetId
        // All three are needed. The local sheetId allows the smart cast that the call below relies
        // on.
        if (sheet != null && sheetId != null && bottomSheetContentProvider != null) {
            // Dismissing sends the state's dismiss intent. The sheet stays in the composition
            // until the view state's bottomSheetId turns null.
            ModalBottomSheet(onDismissRequest = { messageHandler(sheet.bottomSheetDismissIntent) }) {
                bottomSheetContentProvider(sheetId)
            }
        }
    }
}
