/*
 * Shows the selection toolbar of a TextFieldSelectionManager each time it is invoked with an
 * Offset, returning Unit.
 */
package app.compose.textfield;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionToolbarShower implements Function1 {
    public final TextFieldSelectionManager selectionManager;

    public SelectionToolbarShower(TextFieldSelectionManager textFieldSelectionManager) {
        this.selectionManager = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Offset argument fails this cast with ClassCastException before the toolbar call is
        // reached.
        Offset offset = (Offset) obj;
        this.selectionManager.showSelectionToolbar$foundation_release();
        return Unit.INSTANCE;
    }
}
