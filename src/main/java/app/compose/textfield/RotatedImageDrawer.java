/*
 * Draws the node's own content, then draws a bitmap shifted along x and turned 45 degrees on top
 * of it, tinted by the stored color filter. The canvas is saved before the transform and restored
 * in a finally block, so the shift and rotation never leak to later drawing, even if drawImage
 * throws.
 */
package app.compose.textfield;

import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScopeKt$asDrawTransform$1;
import androidx.compose.ui.node.LayoutNodeDrawScope;

import app.compose2.CanvasDrawScopeRestorer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RotatedImageDrawer implements Function1 {
    public final AndroidImageBitmap bitmap;
    public final BlendModeColorFilter colorFilter;
    public final float offset;

    public RotatedImageDrawer(float offset, AndroidImageBitmap androidImageBitmap, BlendModeColorFilter blendModeColorFilter) {
        this.offset = offset;
        this.bitmap = androidImageBitmap;
        this.colorFilter = blendModeColorFilter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutNodeDrawScope layoutNodeDrawScope = (LayoutNodeDrawScope) obj;
        // Content goes first so the rotated image lands above it.
        layoutNodeDrawScope.drawContent();
        CanvasDrawScope canvasDrawScope = layoutNodeDrawScope.canvasDrawScope;
        CanvasDrawScope$drawContext$1 drawContext = canvasDrawScope.drawContext;
        // Read before any transform and handed to the restore step in finally.
        long size = drawContext.getSize_NH_jbRc();
        drawContext.getCanvas().save();
        try {
            CanvasDrawScopeKt$asDrawTransform$1 transform = drawContext.transform;
            // Translating before rotating keeps the shift along the unrotated x axis. Rotating
            // first would move the image along the 45-degree axis instead.
            transform.translate(this.offset, 0.0f);
            transform.rotate_Uv8p0NA(45.0f, 0L);
            canvasDrawScope.drawImage_gbVJVH8(this.bitmap, this.colorFilter);
            return Unit.INSTANCE;
        } finally {
            // Runs on normal return and on exceptions, pairing with the save() above.
            CanvasDrawScopeRestorer.restore(drawContext, size);
        }
    }
}
