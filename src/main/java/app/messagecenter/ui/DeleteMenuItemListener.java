/*
 * Handles toolbar menu clicks for a message center message fragment. Only the delete item is
 * consumed. That item takes the message the fragment's view model holds as current, tells the
 * fragment's OnMessageDeletedListener if one is set, and then asks the fragment to delete it.
 */
package app.messagecenter.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar$OnMenuItemClickListener;

import com.mercatustechnologies.foodmaxx.R;
import com.urbanairship.messagecenter.Message;
import com.urbanairship.messagecenter.ui.MessageCenterMessageFragment;
import com.urbanairship.messagecenter.ui.MessageCenterMessageFragment$OnMessageDeletedListener;

public final class DeleteMenuItemListener implements Toolbar$OnMenuItemClickListener {
    public final MessageCenterMessageFragment fragment;

    public DeleteMenuItemListener(MessageCenterMessageFragment messageCenterMessageFragment) {
        this.fragment = messageCenterMessageFragment;
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Returning false leaves every other menu item unconsumed for other handling.
        if (menuItem.getItemId() != R.id.delete) {
            return false;
        }
        MessageCenterMessageFragment fragment = this.fragment;
        Message message = fragment.getViewModel().getCurrentMessage();
        // When there is no current message nothing is deleted, but the click is still reported as
        // handled below.
        if (message != null) {
            MessageCenterMessageFragment$OnMessageDeletedListener onMessageDeletedListener = fragment.y;
            if (onMessageDeletedListener != null) {
                // The listener is called before deleteMessage, so it receives the message before
                // the fragment acts on it.
                onMessageDeletedListener.onDeleteMessage(message);
            }
            fragment.deleteMessage(message);
        }
        return true;
    }
}
