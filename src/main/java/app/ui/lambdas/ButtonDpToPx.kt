/*
 * Wraps ResourceUtils.dpToPx as an untyped one-argument function using the button view's context,
 * and accepts only Int input.
 */
package app.ui.lambdas

import com.urbanairship.android.layout.util.ResourceUtils
import com.urbanairship.android.layout.view.ButtonLayoutView

internal class ButtonDpToPx(
    private val view: ButtonLayoutView
) : (Any?) -> Any{
    override fun invoke(px: Any?): Int {
        return ResourceUtils.dpToPx(px as Int, view.context)
    }
}
