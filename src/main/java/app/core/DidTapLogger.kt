/*
 * Logs a fixed debug message on each call and ignores the button string.
 */
package app.core

import com.caltano.platform.util.slog

internal object DidTapLogger : (String) -> Unit {
    override fun invoke(button: String) {
        slog.d { "did tap" }
    }
}
