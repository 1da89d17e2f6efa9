/*
 * Wraps a composable lambda so it runs inside MaterialTheme with all theme arguments left at their
 * defaults. The lambda is skipped entirely when the Composer reports nothing needs re-executing,
 * and it returns Unit either way.
 */
package app.wrappers;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaterialThemeContent implements Function2 {
    public final ComposableLambdaImpl content;

    public MaterialThemeContent(ComposableLambdaImpl content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // For example, changed = 2 gives (2 & 3) = 2, so parametersChanged is false and the group
        // may be skipped. Changed = 3 gives 3, so it is true.
        boolean parametersChanged = (changed & 3) != 2;
        // The lowest bit of the incoming flags is passed to shouldExecute alongside
        // parametersChanged.
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skips the group when nothing changed since the last composition.
        if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
            // The three nulls are the defaults: the default mask (7) says so.
            MaterialThemeKt.MaterialTheme(null, null, null, (Function2) this.content, composerImpl, 0, 7);
        } else {
            // Skipping must still advance the composer past this group, so the slot table stays
            // aligned with the previous composition.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
