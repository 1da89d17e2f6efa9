/*
 * Accepts only absolute http and https addresses, matched in full against a single regex.
 */
package com.caltano.platform.util.url

/** Tells a web address the app may open from one it may not. */
interface UrlValidator {
    fun isValid(url: String): Boolean
}

/** A web address: http or https, a host, then an optional port, path, query and fragment. */
class DefaultUrlValidator : UrlValidator {
    override fun isValid(url: String): Boolean = url.isNotBlank() && urlRegex.matches(url)

    companion object {
        val urlRegex = Regex("""https?://[A-Za-z0-9.-]+(:\d+)?([/?#]\S*)?""")
    }
}
