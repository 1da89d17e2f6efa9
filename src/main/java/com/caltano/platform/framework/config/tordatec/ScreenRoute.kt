/*
 * Reuses TordaTec's path patterns, so changing a pattern there changes these routes too.
 */
package com.caltano.platform.framework.config.tordatec

/** The app's screens that a link can open, each with its path ({name} for a path argument). */
enum class ScreenRoute(val route: String) {
    FindStore(TordaTec.Route.FindStore.pathPattern),
    StoreFront(TordaTec.Route.StoreFront.pathPattern),
}
