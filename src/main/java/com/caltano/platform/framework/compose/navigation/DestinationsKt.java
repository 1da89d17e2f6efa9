/*
 * Builds a tab route string by passing the route name, along with the literals "route" and
 * "tabs/", to a helper.
 */
package com.caltano.platform.framework.compose.navigation;

import org.jetbrains.annotations.NotNull;

import t3.MailtoLinkBuilder;

public abstract class DestinationsKt {
    @NotNull
    public static final String createTabRoute(@NotNull String routeName) {
        return MailtoLinkBuilder.routeFor(routeName, "route", "tabs/", routeName);
    }
}
