/*
 * Acts as one of two functions chosen by kind: kind 0 tests a Modifier.Element, and every other
 * kind maps a String through Expired.of.
 */
package app.preview.support;

import androidx.compose.ui.Modifier;

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function1;

public final class ModifierOrStateMatcher implements Function1 {
    public final int $kind;

    public ModifierOrStateMatcher(int i) {
        this.$kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                Modifier.Element element = (Modifier.Element) obj;
                // Matching is by exact fully qualified class name, so a subclass does not match;
                // the boolean is boxed as the result.
                return element.getClass().getName().equals("androidx.compose.animation.SizeAnimationModifierElement");
            default:
                String value = (String) obj;
                return SwiftlyVCouponCardViewState.Content.Expired.of(value);
        }
    }
}
