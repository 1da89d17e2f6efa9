/*
 * Names the types features use to offer their navigation contexts to the app's registry.
 */
package com.caltano.platform.navigation

import com.caltano.platform.framework.ui.navigation.NavigationContext

/** A feature's handler for its navigation context. */
interface NavigationContextHandler {
    val navigationContext: NavigationContext
}

/** The navigation contexts the app knows, by name. */
class DefaultNavigationContextRegistry {
    /**
     * Mutable and public, so a later registration under the same name replaces the earlier one.
     */
    val contexts: MutableMap<String, NavigationContext> = mutableMapOf()
}

/** Hands the features' context handlers to the registry; App.onCreate registers them. */
class DefaultNavigationContextRegisterer(
    val navigationContextRegistry: DefaultNavigationContextRegistry,
    val handlers: Set<NavigationContextHandler>,
)
