/*
 * Renders a vertical list from a stored view state inside Compose. It lets the composer skip the
 * call when the incoming changed bits say nothing differs.
 */
package app.categoryitems;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VerticalListComposable implements Function2 {
    public final SwiftlyVerticalListViewState viewState;

    public VerticalListComposable(SwiftlyVerticalListViewState swiftlyVerticalListViewState) {
        this.viewState = swiftlyVerticalListViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changedFlags = (Integer) changedObject;
        // The low two bits equal 2 when the parameters are known unchanged and no force is asked.
        // For example, 2 gives false, and 3 gives true with a force bit of 1.
        boolean parametersChanged = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the composer decides to skip, skipToGroupEnd keeps the slot table aligned in place
        // of the list.
        if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
            // Null with default mask 2 makes the second parameter use its default, and 0 passes no
            // changed information.
            SwiftlyVerticalListKt.SwiftlyVerticalList(this.viewState, null, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
