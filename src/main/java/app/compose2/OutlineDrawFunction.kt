package app.compose2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.node.LayoutNodeDrawScope

/**
 * Draws the content, then fills the path of the generic outline with the brush.
 */
public class OutlineDrawFunction(
    val `outline`: Outline.Generic,
    brush: SolidColor,
) : Function1<LayoutNodeDrawScope, Unit> {
    val `brush`: Brush = brush

    override fun invoke(arg: LayoutNodeDrawScope) {
        // Content is drawn first so the outline fill covers it; swapping the two calls would hide
        // the fill.
        arg.drawContent();
        arg.drawPath(brush = brush, path = outline.a);
    }
}
