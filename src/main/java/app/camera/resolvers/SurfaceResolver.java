/*
 * Places the completer of a CallbackToFutureAdapter future into the caller's AtomicReference, so
 * other code can later complete the surface future for that attempt.
 */
package app.camera.resolvers;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceResolver implements CallbackToFutureAdapter.Resolver {
    public final /* synthetic */ String $attemptId;
    public final /* synthetic */ AtomicReference $surfaceCompleterRef;

    public /* synthetic */ SurfaceResolver(AtomicReference atomicReference, String str) {
        this.$surfaceCompleterRef = atomicReference;
        this.$attemptId = str;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.$surfaceCompleterRef.set(completer);
        // This string is only the future's debug label; attempt id "a1" yields "a1-Surface".
        return this.$attemptId + "-Surface";
    }
}
