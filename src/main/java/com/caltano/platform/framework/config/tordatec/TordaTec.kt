/*
 * Maps a link to one of the app's routes by splitting its path into segments and matching them
 * against each route's pattern.
 */
package com.caltano.platform.framework.config.tordatec

import android.net.Uri

/** A link into the app: which route it names, and the path pattern its arguments come from. */
data class TordaTec(val route: Route) {
    /** Each route's path, with {name} for a path argument. */
    enum class Route(val pathPattern: String) {
        FindStore("findstore"),
        StoreFront("stores/{storeId}"),
        Inbox("inbox"),
        InboxMessage("inbox/{messageId}"),
        BrandPage("blp/{internalName}"),
    }

    companion object {
        /** The route a link's path names ("foodmaxx://stores/12" or "https://host/stores/12"), or null. */
        fun parse(uri: String): TordaTec? {
            val segments = pathSegments(uri)
            return Route.entries.firstOrNull { route ->
                val pattern = route.pathPattern.split('/')
                pattern.size == segments.size && pattern.zip(segments).all { (part, segment) ->
                    part.startsWith("{") || part.equals(segment, ignoreCase = true)
                }
            }?.let(::TordaTec)
        }

        /** A custom-scheme link's host is its first path segment. */
        internal fun pathSegments(uri: String): List<String> {
            val parsed = Uri.parse(uri)
            val path = parsed.pathSegments.orEmpty()
            return if (parsed.scheme == "http" || parsed.scheme == "https") path else listOfNotNull(parsed.host) + path
        }
    }
}
