/*
 * Renders the inbox inside the shared screen wrapper. It ignores the wrapper's view state and
 * reads the message list's own state flow from the nested list view model. A failed load shows a
 * generic error text, and a finished load with no messages shows an empty text. Any other state,
 * loading included, shows a lazy column of rows, and each row hands its message id back to its own
 * click handler.
 */
package com.caltano.platform.compose.inbox.messages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caltano.platform.feature.inbox.models.MessagePreviewContent
import com.caltano.platform.feature.inbox.presentation.messages.AndroidMessagesViewModel
import com.caltano.platform.feature.inbox.presentation.messages.MessagesArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.mercatustechnologies.foodmaxx.R

/** The inbox: each message's title (bold while unread), its preview and date; a tap opens it. */
@Composable
fun AndroidMessagesScreen(viewModel: AndroidMessagesViewModel, router: BaseNavigationRouter) {
    SwiftlyScreen(viewModel, MessagesArguments, router) {
        // collectAsState subscribes to the list's flow, so this block recomposes on every new list
        // state; value is the latest one.
        val list = viewModel.viewModel.messagesListViewModel.viewState.collectAsState().value
        // Failed is checked first. While loading, an empty list falls to the last branch and draws
        // an empty column, not the empty text.
        when {
            list.loadState == LoadState.Failed -> Text(stringResource(R.string.common_error), Modifier.padding(16.dp))
            list.loadState == LoadState.Loaded && list.messages.isEmpty() ->
                Text(stringResource(R.string.inbox_messages_empty), Modifier.padding(16.dp))
            else -> LazyColumn(Modifier.fillMaxSize()) {
                // Rows are keyed by message id, so ids must be unique, because a lazy list rejects
                // duplicate keys. Every preview's content must be TitleWithContent, since the cast
                // below throws otherwise.
                items(list.messages, key = { it.preview.id }) { row ->
                    val content = row.preview.content as MessagePreviewContent.TitleWithContent
                    // The click handler sits before the padding, so the whole padded row, not just
                    // its text, takes the tap.
                    Column(Modifier.fillMaxWidth().clickable { row.onClick(row.preview.id) }.padding(16.dp)) {
                        // A read row gets no prefix. An unread row gets the localized unread label
                        // and " · " before its title, so with a label L a title T becomes "L · T".
                        val unread = if (row.preview.isRead) "" else stringResource(R.string.inbox_message_unread) + " · "
                        Text(unread + content.title, fontWeight = if (row.preview.isRead) FontWeight.Normal else FontWeight.Bold)
                        Text(content.content)
                        Text(row.preview.date)
                    }
                    // A divider follows every row, the last one included.
                    HorizontalDivider()
                }
            }
        }
    }
}
