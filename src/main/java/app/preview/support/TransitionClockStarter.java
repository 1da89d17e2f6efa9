/*
 * Fetches a PreviewAnimationClock from the AnimationSearch's a supplier on each invoke and hands
 * each Transition not yet seen by that clock to PreviewAnimationClock.a, at most once per clock.
 */
package app.preview.support;

import androidx.compose.animation.core.Transition;
import androidx.compose.ui.tooling.animation.AnimationSearch;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionClockStarter implements Function1 {
    public final AnimationSearch $clockSupplier;

    public TransitionClockStarter(AnimationSearch animationSearch) {
        this.$clockSupplier = animationSearch;
    }

    @Override
    public final Object invoke(Object transitionObject) {
        AnimationSearch animationSearch = this.$clockSupplier;
        Transition transition = (Transition) transitionObject;
        PreviewAnimationClock clock = (PreviewAnimationClock) animationSearch.a.invoke();
        // Each transition is tracked only once; already tracked ones are skipped
        synchronized (clock.i) {
            // The check and add share one lock on the clock's i object, so two threads passing the
            // same transition cannot both get past the contains test.
            if (clock.h.contains(transition)) {
                return Unit.INSTANCE;
            }
            clock.h.add(transition);
        }
        PreviewAnimationClock.a(transition, clock);
        return Unit.INSTANCE;
    }
}
