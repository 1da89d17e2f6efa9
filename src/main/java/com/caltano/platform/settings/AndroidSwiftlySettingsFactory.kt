/*
 * Opens a named SharedPreferences store in private mode; Android returns the same instance for the
 * same name within a process.
 */
package com.caltano.platform.settings

import android.content.Context
import android.content.SharedPreferences

/** Opens the platform's key-value settings stores by name. */
class AndroidSwiftlySettingsFactory(private val context: Context) {
    fun create(name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
