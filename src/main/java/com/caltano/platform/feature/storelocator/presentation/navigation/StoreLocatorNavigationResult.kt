package com.caltano.platform.feature.storelocator.presentation.navigation

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult

/** How the store locator flow ended. */
enum class StoreLocatorNavigationResult : NavigationRouterResult { Finished, Skipped, Dismissed }
