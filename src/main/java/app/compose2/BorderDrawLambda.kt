package app.compose2

import androidx.compose.foundation.shrink
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.node.LayoutNodeDrawScope

/**
 * Draws a rounded border after the content: fills the rounded rectangle when [rounded] is set, clips out the inner
 * area when the corner radius is smaller than [inset], and otherwise strokes a shrunk rounded rectangle.
 */
public class BorderDrawLambda(
    val `rounded`: Boolean,
    brush: SolidColor,
    val `color`: CornerRadius,
    val `inset`: Float,
    val `clipInset`: Float,
    val `offset`: Offset,
    val `size`: Size,
    val `stroke`: Stroke,
) : Function1<LayoutNodeDrawScope, Unit> {
    val `brush`: Brush = brush

    override fun invoke(arg: LayoutNodeDrawScope) {
        // Content is drawn first so the border paints over it.
        arg.drawContent();
        val canvasScope = arg.a;
        if (rounded) {
            // The rounded case fills the whole rounded rectangle and returns, skipping the clip
            // and stroke paths.
            arg.drawRoundRect(brush = brush, cornerRadius = color);
            return;
        }
        if (color.x < inset) {
            var left = clipInset;
            var top = clipInset;
            // The clip rectangle is the canvas shrunk by clipInset on every side; a 100x60 canvas
            // with clipInset 4 gives 4,4 to 96,56.
            var right = canvasScope.size.width - left;
            var bottom = canvasScope.size.height - top;
            // Only the ring outside the inset rectangle is painted.
            arg.clipRect(left, top, right, bottom, ClipOp.Difference) {
                drawRoundRect(brush = brush, cornerRadius = color);
            }
        } else {
            // Uses the given offset and size, with the corner radius passed through shrink with
            // the inset.
            arg.drawRoundRect(
                brush = brush,
                topLeft = offset,
                size = size,
                cornerRadius = shrink(inset, color),
                style = stroke,
            );
        }
    }
}
