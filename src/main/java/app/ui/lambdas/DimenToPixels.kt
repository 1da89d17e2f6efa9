/*
 * Converts an Int dp value to whole pixels with the context's display metrics, for use as an
 * untyped function.
 */
package app.ui.lambdas

import android.content.Context
import android.util.TypedValue

internal class DimenToPixels(
    private val context: Context
) : (Any?) -> Any {
    override fun invoke(dp: Any?): Int {
        // applyDimension returns a float that toInt truncates, so 3 dp at density 1.5 gives 4.5,
        // which is returned as 4.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            (dp as Int).toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }
}
