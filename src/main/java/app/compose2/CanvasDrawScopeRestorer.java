/*
 * Undoes a scoped draw: it first restores the draw context canvas's saved state, then sets the
 * context size back to the packed size j.
 */
package app.compose2;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;

public abstract class CanvasDrawScopeRestorer {
    public static void restoreCanvas(CanvasDrawScope$drawContext$1 canvasDrawScope$drawContext$1, long j) {
        canvasDrawScope$drawContext$1.getCanvas().restore();
        canvasDrawScope$drawContext$1.setSize_uvyYCjk(j);
    }
}
