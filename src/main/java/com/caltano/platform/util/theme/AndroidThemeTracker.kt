/*
 * Reports "dark" or "light" from the night-mode bits of the context's current configuration.
 */
package com.caltano.platform.util.theme

import android.content.Context
import android.content.res.Configuration

/** The theme the system shows the app in. */
class AndroidThemeTracker(private val context: Context) {
    val themeName: String
        get() {
            // The configuration is read on every access, so the value follows theme changes that
            // reach this context. Both UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED give "light".
            val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return if (night == Configuration.UI_MODE_NIGHT_YES) "dark" else "light"
        }
}
