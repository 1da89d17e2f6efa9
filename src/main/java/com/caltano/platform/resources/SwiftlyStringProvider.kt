package com.caltano.platform.resources

/** Localised strings by resource id. */
interface SwiftlyStringProvider {
    /** The string of [resourceId]. */
    fun string(resourceId: Int): String

    /** The string of [format], with [formatArgs] put in its placeholders. */
    fun formatted(format: Int, vararg formatArgs: Any): String
}
