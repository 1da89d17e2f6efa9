/*
 * A disposable-effect body that registers one animation with an infinite transition. Invoking it
 * with the effect scope adds the captured animation state to the transition's collection a and
 * sets the transition's state b to true. It then returns an onDispose handle built from the same
 * transition and animation state. The effect runtime holds that handle and runs it when the effect
 * leaves composition.
 */
package animation;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransition$TransitionAnimationState;
import androidx.compose.animation.core.InfiniteTransitionKt$animateValue$lambda$6$lambda$5$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.jvm.functions.Function1;

public final class TransitionRegistrationEffect implements Function1 {
    public final InfiniteTransition$TransitionAnimationState animationState;
    public final InfiniteTransition transition;

    public TransitionRegistrationEffect(InfiniteTransition infiniteTransition, InfiniteTransition$TransitionAnimationState animationState) {
        this.transition = infiniteTransition;
        this.animationState = animationState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        final InfiniteTransition infiniteTransition = this.transition;
        // The add comes before b is set, so anything reacting to b already finds this animation in
        // a.
        infiniteTransition.a.add(this.animationState);
        ((SnapshotMutableStateImpl) infiniteTransition.b).setValue(Boolean.TRUE);
        return new InfiniteTransitionKt$animateValue$lambda$6$lambda$5$$inlined$onDispose$1(infiniteTransition, this.animationState);
    }
}
