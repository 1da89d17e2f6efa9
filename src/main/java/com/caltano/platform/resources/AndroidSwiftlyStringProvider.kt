package com.caltano.platform.resources

import android.content.Context

/** Localised strings from the app's resources. */
class AndroidSwiftlyStringProvider(private val context: Context) {
    fun getString(resId: Int, vararg args: Any): String = context.getString(resId, *args)
}
