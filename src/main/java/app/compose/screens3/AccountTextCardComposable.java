/*
 * Wraps two restart calls behind one Function2, chosen by kind: kind 0 re-runs the delete-account
 * body with its view state, and any other kind re-runs a member-card subtitle with a text view
 * state. The Composer comes from invoke, while the content and changedFlags come from
 * construction.
 */
package app.compose.screens3;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlymembercard.SwiftlyMemberCardKt;
import com.caltano.platform.feature.identity.compose.deleteaccount.DeleteAccountScreenContentKt;
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class AccountTextCardComposable implements Function2 {
    public final int kind;
    public final Object content;
    public final int changedFlags;

    /**
     * Arguments arrive as changedFlags, kind, content; kind 0 expects a DeleteAccountViewState and
     * any other kind a text view state, or invoke throws ClassCastException.
     */
    public AccountTextCardComposable(int i, int i2, Object obj) {
        this.kind = i2;
        this.content = obj;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    DeleteAccountViewState viewState = (DeleteAccountViewState) this.content;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The second invoke argument is unboxed and dropped; the stored changedFlags
                    // go to the restart function instead.
                    return DeleteAccountScreenContentKt.restartDeleteAccountBody(this.changedFlags, composer, viewState);
                }
            default:
                {
                    SwiftlyTextViewState textViewState = (SwiftlyTextViewState) this.content;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    return SwiftlyMemberCardKt.restartMemberCardSubtitle(this.changedFlags, composer, textViewState);
                }
        }
    }
}
