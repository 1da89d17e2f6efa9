/*
 * Each call reads the animation duration scale from the captured coroutine scope's context and
 * returns it boxed as a Float, so callers see the scale as it is at call time rather than when the
 * object was made.
 */
package animation;

import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DurationScaleProvider implements Function0 {
    public final CoroutineScope scope;

    public DurationScaleProvider(CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Float.valueOf(SuspendAnimationKt.getDurationScale(this.scope.getCoroutineContext()));
    }
}
