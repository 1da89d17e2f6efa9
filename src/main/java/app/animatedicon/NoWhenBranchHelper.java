/*
 * Opens and immediately closes an empty replace group with the given key, then returns an
 * exception for the caller to throw.
 */
package app.animatedicon;

import androidx.compose.runtime.ComposerImpl;

import kotlin.NoWhenBranchMatchedException;

public abstract class NoWhenBranchHelper {
    public static NoWhenBranchMatchedException noWhenBranchMatched(ComposerImpl composerImpl, int i) {
        composerImpl.startReplaceGroup(i);
        composerImpl.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
}
