/*
 * Registers the Scan tab with one nested destination, the scanner, under the route "scan".
 */
package com.caltano.platform.compose.scan.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.navargs.ScannerScreen
import com.caltano.platform.app.sdk.AndroidSwiftlySdk
import com.caltano.platform.feature.scan.presentation.navigation.ScanStartEvent
import com.caltano.platform.framework.compose.navigation.TabConfig
import com.caltano.platform.framework.compose.navigation.TabContext
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * The scanner's route, also used as the nested graph's start destination.
 */
enum class ScanDestination(override val route: String) : NavigationDestination { Scanner("scan/scanner") }

/** The Scan tab: the product scanner. */
class ScanNavigationContextConfig : TabNavigationContextConfig {
    /**
     * Read once at construction: the !! throws if the SDK has no navigation configuration, and
     * first throws if no tab has the id "scan".
     */
    override val tabConfig: TabConfig = AndroidSwiftlySdk.navigationConfiguration!!.tabs.first { it.id == "scan" }
        .let { TabConfig(TabContext(it.id), it.title, it.icon) }
    override val route = "scan"
    override val defaultStartEvent: ExternalEvent = ScanStartEvent

    /**
     * Only ScanStartEvent leads to the scanner; any other event gives null.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        ScanDestination.Scanner.takeIf { externalEvent == ScanStartEvent }

    override fun addNavigation(navigationGraphBuilder: NavGraphBuilder, router: BaseNavigationRouter, routeAlias: String) {
        navigationGraphBuilder.navigation(startDestination = ScanDestination.Scanner.route, route = route) {
            // The ScannerScreen built from the router is invoked directly with this scope, the
            // back stack entry, the current composer and 0.
            composable(ScanDestination.Scanner.route) { ScannerScreen(router).invoke(this, it, currentComposer, 0) }
        }
    }
}
