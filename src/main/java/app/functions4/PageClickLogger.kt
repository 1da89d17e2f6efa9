/*
 * For any nonzero type, logs a page click at debug level; type 0 only casts its Long.
 */
package app.functions4

import com.caltano.platform.util.slog

class PageClickLogger(
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> value as Long
            else -> slog.d("Page clicked -> ${value as String}")
        }
    }
}
