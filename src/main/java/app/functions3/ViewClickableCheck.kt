/*
 * Reports true only when the given view is both clickable and enabled.
 */
package app.functions3

import android.view.View

class ViewClickableCheck : Function1<Any, Boolean> {
    override fun invoke(v: Any): Boolean {
        val view = v as View
        return view.isClickable && view.isEnabled
    }
}
