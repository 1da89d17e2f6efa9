/*
 * Wraps ResourceUtils.dpToPx as an untyped one-argument function using the toggle view's context,
 * and accepts only Int input.
 */
package app.ui.lambdas

import com.urbanairship.android.layout.util.ResourceUtils
import com.urbanairship.android.layout.view.ToggleLayoutView

internal class ToggleDpToPx(
    private val view: ToggleLayoutView
) : (Any?) -> Any? {
    override fun invoke(px: Any?): Int {
        return ResourceUtils.dpToPx(px as Int, view.context)
    }
}
