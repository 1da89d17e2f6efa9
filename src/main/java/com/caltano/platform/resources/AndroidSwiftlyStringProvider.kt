/*
 * Implements SwiftlyStringProvider by passing each call straight to Context.getString, so the
 * strings follow the context's current locale.
 */
package com.caltano.platform.resources

import android.content.Context

/** Localised strings from the app's resources. */
class AndroidSwiftlyStringProvider(private val context: Context) : SwiftlyStringProvider {
    /**
     * Does the same lookup as formatted, but callers can reach it only through this concrete type.
     */
    fun getString(resId: Int, vararg args: Any): String = context.getString(resId, *args)

    override fun string(resourceId: Int): String = context.getString(resourceId)

    override fun formatted(format: Int, vararg formatArgs: Any): String = context.getString(format, *formatArgs)
}
