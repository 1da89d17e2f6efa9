/*
 * Serves two unrelated lazy values selected by the kind passed at construction: for kind 0 it
 * computes the longest duration known to a PreviewAnimationClock, and for any other kind it builds
 * a failure message from a PreparedScheduleInfo. The target is cast on each invoke according to
 * kind, so kind and target type must match or the cast throws.
 */
package app.preview.support;

import androidx.compose.ui.tooling.animation.PreviewAnimationClock;
import androidx.compose.ui.tooling.animation.clock.ComposeAnimationClock;
import androidx.compose.ui.tooling.animation.clock.InfiniteTransitionClock;

import com.urbanairship.automation.engine.PreparedScheduleInfo;

import app.logging.LogMessageFormatter;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ClockMaxDurationSupplier implements Function0 {
    public final int $kind;
    public final Object target;

    public ClockMaxDurationSupplier(Object target, int i) {
        this.$kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.$kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    PreviewAnimationClock clock = (PreviewAnimationClock) target;
                    // Longest duration among all finite animation clocks
                    Iterator iterator = CollectionsKt.U(CollectionsKt.U(CollectionsKt.U(clock.b.values(),
                            (Iterable) clock.c.values()), (Iterable) clock.d.values()), (Iterable) clock.f.values())
                            .iterator();
                    // A running maximum is seeded from the first clock; an empty chain leaves
                    // finiteMax null, which later counts as 0.
                    boolean hasNext = iterator.hasNext();
                    Long infiniteMax = null;
                    Long finiteMax;
                    if (!hasNext) {
                        finiteMax = null;
                    } else {
                        finiteMax = ((ComposeAnimationClock) iterator.next()).getMaxDuration();
                        while (iterator.hasNext()) {
                            Long duration = ((ComposeAnimationClock) iterator.next()).getMaxDuration();
                            // Only a strictly larger duration replaces the maximum, so on ties the
                            // earlier clock's value is kept.
                            if (((Comparable) finiteMax).compareTo((Object) duration) < 0) {
                                finiteMax = duration;
                            }
                        }
                    }
                    long defaultDuration = 0L;
                    long finiteDuration = finiteMax != null ? finiteMax.longValue() : 0L;
                    // Longest single iteration among infinite transition clocks
                    Iterator infiniteIterator = ((Iterable) clock.e.values()).iterator();
                    // The same seeded-maximum scan runs over the e values, reading each clock's
                    // per-iteration maximum instead of getMaxDuration.
                    if (infiniteIterator.hasNext()) {
                        infiniteMax = ((InfiniteTransitionClock) infiniteIterator.next()).getMaxDurationPerIteration();
                        while (infiniteIterator.hasNext()) {
                            Long duration = ((InfiniteTransitionClock) infiniteIterator.next()).getMaxDurationPerIteration();
                            if (((Comparable) infiniteMax).compareTo((Object) duration) < 0) {
                                infiniteMax = duration;
                            }
                        }
                    }
                    // Both maxima default to 0 when absent; for example finite durations 300 and
                    // 500 with an infinite per-iteration 400 give max(500, 400) = 500, and with no
                    // clocks at all the result is 0.
                    return Math.max(finiteDuration, infiniteMax != null ? infiniteMax.longValue() : defaultDuration);
                }
            default:
                // Any kind other than 0 returns the result of LogMessageFormatter.concat with the
                // fixed prefix and the target's a field.
                return LogMessageFormatter.concat("Failed to resolve adapter ", ((PreparedScheduleInfo) target).a);
        }
    }
}
