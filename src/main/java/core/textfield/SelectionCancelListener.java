/*
 * Listens on a CancellationSignal. On cancel, it writes the boxed TextRange.b value into two
 * states of the selection manager's field state, B first and then A. A null selection manager
 * skips both writes. Each write checks selectionManager.d for null on its own, so a missing field
 * state skips that write instead of failing.
 */
package core.textfield;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.text.TextRange;

public final class SelectionCancelListener implements CancellationSignal.OnCancelListener {
    public final TextFieldSelectionManager selectionManager;
    public SelectionCancelListener(TextFieldSelectionManager selectionManager) {
        this.selectionManager = selectionManager;
    }

    @Override
    public final void onCancel() {
        TextFieldSelectionManager selectionManager = this.selectionManager;
        if (selectionManager != null) {
            LegacyTextFieldState fieldState = selectionManager.d;
            if (fieldState != null) {
                MutableState state = fieldState.B;
                TextRange box = TextRange.box_impl(TextRange.b);
                // The cast requires the MutableState to be a SnapshotMutableStateImpl; any other
                // implementation throws ClassCastException.
                SnapshotMutableStateImpl stateImpl = (SnapshotMutableStateImpl) state;
                stateImpl.setValue(box);
            }
            // d is read again before the second write rather than reusing the first read, so the
            // second write sees whatever field state the manager holds at that point.
            fieldState = selectionManager.d;
            if (fieldState != null) {
                MutableState state = fieldState.A;
                TextRange box = TextRange.box_impl(TextRange.b);
                SnapshotMutableStateImpl stateImpl = (SnapshotMutableStateImpl) state;
                stateImpl.setValue(box);
            }

        }

    }
}
