/*
 * Hands the completer of a CallbackToFutureAdapter future to the caller's AtomicReference, so that
 * other code holding the reference can complete that future later.
 */
package app.camera.resolvers;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellationResolver implements CallbackToFutureAdapter.Resolver {
    public final /* synthetic */ String $attemptId;
    public final /* synthetic */ AtomicReference $cancellationCompleterRef;

    public /* synthetic */ CancellationResolver(AtomicReference atomicReference, String str) {
        this.$cancellationCompleterRef = atomicReference;
        this.$attemptId = str;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.$cancellationCompleterRef.set(completer);
        // The returned string serves only as the future's debug label; for attempt id "a1" it
        // reads "a1-cancellation".
        return this.$attemptId + "-cancellation";
    }
}
