/*
 * Registers a Transition with the PreviewAnimationClock obtained from the AnimationSearch's a
 * supplier, passing each new transition to PreviewAnimationClock.b at most once per clock.
 */
package app.preview.support;

import androidx.compose.animation.core.Transition;
import androidx.compose.ui.tooling.animation.AnimationSearch;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionClockRegistrar implements Function1 {
    public final AnimationSearch $clockSupplier;

    public TransitionClockRegistrar(AnimationSearch animationSearch) {
        this.$clockSupplier = animationSearch;
    }

    @Override
    public final Object invoke(Object transitionObject) {
        AnimationSearch animationSearch = this.$clockSupplier;
        Transition transition = (Transition) transitionObject;
        // The clock is fetched anew on each invoke rather than cached in the constructor.
        PreviewAnimationClock clock = (PreviewAnimationClock) animationSearch.a.invoke();
        // Each transition is tracked only once; already tracked ones are skipped
        synchronized (clock.i) {
            if (clock.h.contains(transition)) {
                return Unit.INSTANCE;
            }
            clock.h.add(transition);
        }
        // The static call runs outside the synchronized block, after the transition has already
        // been added, so the lock is not held during it.
        PreviewAnimationClock.b(transition, clock);
        return Unit.INSTANCE;
    }
}
