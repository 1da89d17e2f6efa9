/*
 * Captures every argument of an Image call and issues it again on invoke with the supplied
 * Composer, so the image can be drawn later with the same painter, alignment, scale and alpha.
 */
package app.compose2;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageComposableLambda implements Function2 {
    public final Painter painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    /**
     * Compose changed-bit mask; only bit 0 is altered before use, in invoke.
     */
    public final int changedFlags;
    /**
     * Passed to Image unchanged; it marks which optional parameters take their defaults.
     */
    public final int defaultFlags;

    public ImageComposableLambda(Painter painter2, String str, Modifier modifier2, Alignment alignment2, ContentScale contentScale2, float f, int i, int i2) {
        this.painter = painter2;
        this.contentDescription = str;
        this.modifier = modifier2;
        this.alignment = alignment2;
        this.contentScale = contentScale2;
        this.alpha = f;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The colorFilter slot is always null, and setting bit 0 of the changed flags makes Image
        // run instead of skipping. The second invoke argument is ignored.
        ImageKt.Image(this.painter, this.contentDescription, this.modifier, this.alignment, this.contentScale, this.alpha, null, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
