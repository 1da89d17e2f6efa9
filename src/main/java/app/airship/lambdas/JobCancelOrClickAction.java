/*
 * Runs one of two actions picked by the mode given at construction, casting the shared target
 * field to the type that branch needs. Mode 0 cancels every job held in an
 * ExecutionWindowProcessor's state flow and leaves it empty. Any other mode invokes a featured
 * card's click callback.
 */
package app.airship.lambdas;

import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState;
import com.urbanairship.automation.ExecutionWindowProcessor;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Either cancels all jobs of an execution window processor or forwards a featured card click.
 */
public final class JobCancelOrClickAction implements Function0 {
    /**
     * 0 selects job cancellation and every other value selects the click branch, so target must be
     * of the matching type or the cast throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public JobCancelOrClickAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object invoke() {
        int i = this.mode;
        if (i == 0) {
            // Cancel every running job, then atomically replace the set with an empty one.
            MutableStateFlow stateFlow = ((ExecutionWindowProcessor) this.target).e;
            Object jobs;
            // The loop repeats when another writer changes the set between getValue and
            // compareAndSet. A job added concurrently is therefore cancelled on the retry rather
            // than left running after the set is cleared.
            do {
                jobs = stateFlow.getValue();
                Iterator iter = ((Set) jobs).iterator();
                while (iter.hasNext()) {
                    ((Job) iter.next()).cancel((CancellationException) null);
                }
            } while (!stateFlow.compareAndSet(jobs, EmptySet.INSTANCE));

            return Unit.INSTANCE;
        } else {
            SwiftlyFeaturedCardViewState state = (SwiftlyFeaturedCardViewState) this.target;
            // The callback gets the card's id, read from the same state object that supplies the
            // callback.
            state.getOnClick().invoke(state.getId());
            return Unit.INSTANCE;
        }
    }
}
