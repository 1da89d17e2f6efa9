/*
 * Stores the completer of a CallbackToFutureAdapter future in the caller's AtomicReference, so
 * code holding the reference can resolve the status future later.
 */
package app.camera.resolvers;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class StatusResolver implements CallbackToFutureAdapter.Resolver {
    public final /* synthetic */ String $attemptId;
    public final /* synthetic */ AtomicReference $statusCompleterRef;

    public /* synthetic */ StatusResolver(AtomicReference atomicReference, String str) {
        this.$statusCompleterRef = atomicReference;
        this.$attemptId = str;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.$statusCompleterRef.set(completer);
        // The returned string serves only as the future's debug label; for attempt id "a1" it
        // reads "a1-status".
        return this.$attemptId + "-status";
    }
}
