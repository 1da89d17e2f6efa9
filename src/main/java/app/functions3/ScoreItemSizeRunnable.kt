package app.functions3

import android.util.TypedValue
import com.urbanairship.android.layout.view.ScoreItemView

/**
 * Makes the score item at least 44dp and at least as tall as its text, and as wide as it is tall.
 */
public class ScoreItemSizeRunnable(
    val `view`: ScoreItemView,
) : Runnable {
    override fun run() {
        val metrics = view.paint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full text height; ascent -30 and
        // descent 8 give 38.
        val height = (metrics.descent - metrics.ascent).toInt();
        val context = view.e;
        val base = Math.max(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, context.resources.displayMetrics).toInt(),
            height,
        );
        view.minimumHeight = base;
        // Width copies the height just set, which keeps the item square.
        view.setMinimumWidth(view.minimumHeight);
        view.requestLayout();
    }
}
