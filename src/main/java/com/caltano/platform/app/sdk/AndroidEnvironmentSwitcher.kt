/*
 * Keeps the service environment choice in a private preferences file, with a config naming the
 * default.
 */
package com.caltano.platform.app.sdk

import android.content.Context
import android.content.SharedPreferences

/** The stored choice of service environment ("Env"), which internal builds can change. */
class AndroidEnvironmentSwitcher(context: Context) {
    /**
     * MODE_PRIVATE keeps the file readable by this app only.
     */
    val preferences: SharedPreferences = context.getSharedPreferences("environment_switcher", Context.MODE_PRIVATE)
    val appConfig = AppConfig()

    /** The environment to use when none is stored; none means production. */
    data class AppConfig(val defaultEnvironmentName: String? = null)
}
