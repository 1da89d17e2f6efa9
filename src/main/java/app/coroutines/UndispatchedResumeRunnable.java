/*
 * Resumes a suspended coroutine with Unit when run.
 */
package app.coroutines;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.android.HandlerContext;

/** Resumes the continuation with {@code Unit} without dispatching again through the handler. */
public final class UndispatchedResumeRunnable implements Runnable {

    public final CancellableContinuationImpl continuation;
    public final HandlerContext dispatcher;

    public UndispatchedResumeRunnable(CancellableContinuationImpl continuation,
            HandlerContext dispatcher) {
        this.continuation = continuation;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        HandlerContext dispatcher = this.dispatcher;
        Unit unit = Unit.INSTANCE;
        // The handler context is passed in so that resumeUndispatched can skip another dispatch
        // when it is also the continuation's dispatcher. In that case the coroutine continues
        // inside this run call.
        continuation.resumeUndispatched(dispatcher, unit);
    }
}
