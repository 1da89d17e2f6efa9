/*
 * Wraps ResourceUtils.dpToPx as an untyped one-argument function bound to a fixed Context,
 * accepting only Int dp input.
 */
package app.ui.lambdas

import android.content.Context
import com.urbanairship.android.layout.util.ResourceUtils

internal class ContextDpToPx(
    private val context: Context
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Int {
        return ResourceUtils.dpToPx(p1 as Int, context)
    }
}
