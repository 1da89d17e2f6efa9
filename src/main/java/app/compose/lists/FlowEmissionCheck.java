/*
 * Acts as the step of a fold over an emitting coroutine's context. Each element is compared with
 * the element under the same key in the context held by the collector's field h, and a count is
 * accumulated. Job elements are compared after walking up from the emitting job through
 * ScopeCoroutine parents, and a mismatch there throws IllegalStateException. A mismatch of any
 * other element turns the result into Integer.MIN_VALUE.
 */
package app.compose.lists;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job$Key;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Folds over the elements of an emission context, checking that the emission
 * comes from the collector's own coroutine and counting the matching elements.
 */
public final class FlowEmissionCheck implements Function2 {
    public final SafeCollector collector;

    public FlowEmissionCheck(SafeCollector collector) {
        this.collector = collector;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Running count from earlier fold steps; the value returned here becomes the next step's
        // count.
        int initialCount = ((Integer)p1).intValue();
        CoroutineContext.Element element = (CoroutineContext.Element)p2;
        CoroutineContext contextSnapshot = collector.h;
        CoroutineContext.Key key = element.getKey();
        CoroutineContext.Element elementFromSnapshot = contextSnapshot.get(key);

        if (key == Job$Key.a) {
            Job emissionJob = (Job)element;
            Job snapshotJob = (Job)elementFromSnapshot;
            Job j = emissionJob;

            // Walk up through scope coroutines until the collector's job or another job is reached.
            while (j != null && j != snapshotJob) {
                // A ScopeCoroutine whose ChildHandle is non-null is replaced by that handle's
                // parent, so emitting from inside a scope builder still resolves to the enclosing
                // job.
                if (j instanceof ScopeCoroutine) {
                    ScopeCoroutine sc = (ScopeCoroutine) j;
                    ChildHandle handle = (ChildHandle) JobSupport.b.get(sc);
                    if (handle != null) {
                        j = handle.getParent();
                        continue;
                    }
                    else {
                        // Setting j to null ends the walk, and the check below then passes only
                        // when the snapshot has no job either.
                        j = null;
                    }
                }
                else {
                    // Any job that is not a ScopeCoroutine stops the walk where it stands.
                    break;
                }
            }

            Job emissionParentJob = j;

            // For example, emitting from a launch inside the collector's coroutine stops at that
            // launch job, which differs from the snapshot job, so the exception is thrown.
            if (emissionParentJob != snapshotJob) {
                throw new IllegalStateException((
                    "Flow invariant is violated:\n"
                    + "\t\tEmission from another coroutine is detected.\n"
                    + "\t\tChild of " + emissionParentJob + ", expected child of " + snapshotJob + ".\n"
                    + "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n"
                    + "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                ).toString());
            } else {
                // A matching Job adds 1 only when the snapshot actually holds a Job; with both
                // null the count is unchanged.
                return snapshotJob != null ? (initialCount + 1) : initialCount;
            }
        } else {
            // A mismatch of any other element yields Integer.MIN_VALUE. Later steps may add 1 to
            // it, which still leaves it far below any real count.
            return element != elementFromSnapshot ? Integer.MIN_VALUE : (initialCount + 1);
        }
    }
}
