/*
 * A click callback for one message preview. The click action text is ignored, and the preview's id
 * is sent to the list view model as a clicked-message intent.
 */
package inbox.messages

import com.caltano.platform.feature.inbox.models.MessagePreview
import com.caltano.platform.feature.inbox.presentation.messageslist.DefaultMessagesListViewModel
import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListIntent

class MessageClickHandler(
    private val viewModel: DefaultMessagesListViewModel,
    private val preview: MessagePreview,
) : (String) -> Unit {

    override fun invoke(clickAction: String) = viewModel.onIntent(MessagesListIntent.OnMessageClicked(preview.id))
}
