/*
 * Dispatches on kind: kind 0 fills a prepared statement from a name collection plus a trailing
 * string, and any other kind drives a context-menu session with a callback and an optional close
 * predicate.
 */
package app.adapters

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import app.cash.sqldelight.db.SqlPreparedStatement

// Kind 0 binds statement arguments; any other kind runs the callback and closes the session unless told not to.
class BindOrCloseFunction(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as SqlPreparedStatement).run {
            val names = first as Collection<String>
            val last = second as String
            names.forEachIndexed { index, name -> bindString(index, name) }
            // With two names, they go to positions 0 and 1, and last goes to 2.
            bindString(names.size, last)
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val callback = first as (() -> Unit)
            @Suppress("UNCHECKED_CAST")
            val shouldClose = second as (() -> Boolean)?
            (p1 as TextContextMenuSession).run {
                callback()
                // A null predicate counts as true, so the session closes.
                if (shouldClose?.invoke() ?: true) close()
            }
        }
    }
}
