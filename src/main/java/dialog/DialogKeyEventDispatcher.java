/*
 * Adapts an AppCompatDialog to KeyEventDispatcher.Component by sending each superDispatchKeyEvent
 * call to the held dialog and returning its boolean result unchanged.
 */
package dialog;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.KeyEventDispatcher;

public final class DialogKeyEventDispatcher implements KeyEventDispatcher.Component {
    public final AppCompatDialog dialog;

    public DialogKeyEventDispatcher(AppCompatDialog appCompatDialog) {
        this.dialog = appCompatDialog;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        AppCompatDialog dialog = this.dialog;
        return dialog.superDispatchKeyEvent(keyEvent);
    }
}
