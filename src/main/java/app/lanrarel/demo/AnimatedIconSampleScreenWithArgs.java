/*
 * Stores a text, a remote icon source, a shape and changed flags, so that a later call with a
 * Composer can render the animated icon sample with them. invoke forwards the stored values
 * together with the composer and returns whatever the callee returns, not Unit.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyAnimatedIconSampleScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconShape;
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconSource;

import kotlin.jvm.functions.Function2;

public final class AnimatedIconSampleScreenWithArgs implements Function2 {
    public final String text;
    public final SwiftlyAnimatedIconSource.Remote source;
    public final SwiftlyAnimatedIconShape shape;
    /**
     * Passed through unchanged as the flags argument; the Integer given to invoke does not replace
     * it.
     */
    public final int changedFlags;

    public AnimatedIconSampleScreenWithArgs(
            String text,
            SwiftlyAnimatedIconSource.Remote source,
            SwiftlyAnimatedIconShape shape,
            int changedFlags
    ) {
        this.text = text;
        this.source = source;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The argument order is flags, composer, shape, source, text, which differs from the
        // constructor's order of text, source, shape, flags.
        return SwiftlyAnimatedIconSampleScreenKt.animatedIconSample(
                this.changedFlags,
                composer,
                this.shape,
                this.source,
                this.text
        );
    }
}
