/*
 * Groups two unrelated static helpers: a Compose function that shows the flyer menu item sample
 * screen, and a precondition check that throws on a false condition.
 */
package io.opentelemetry.api.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.caltano.platform.compose.lanrarel.Component;
import com.caltano.platform.compose.lanrarel.ui.ComposableSingletons$SwiftlyFlyerMenuItemSampleScreenKt;
import com.caltano.platform.compose.lanrarel.ui.SampleScreenKt;

import composelambdas.RestartGroupLambda;

public abstract class Utils {
    public static final void SwiftlyFlyerMenuItemSampleScreen(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1331253766);
        // Runs the body when changed is nonzero or the composer cannot skip; otherwise the
        // previous output for this group is reused.
        if (changed != 0 || !composerImpl.getSkipping()) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyFlyerMenuItem, null, null, null, 0L, ComposableSingletons$SwiftlyFlyerMenuItemSampleScreenKt.sampleScreenContent, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        // A non-null scope means this group can be recomposed, so a RestartGroupLambda carrying
        // changed is stored to rerun it.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartGroupLambda(changed));
        }
    }

    public static void checkArgument(String errorMessage, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(errorMessage);
        }
    }
}
