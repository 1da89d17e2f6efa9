package com.caltano.platform.ui.tabnavigation

/** The tab configuration under the name the feature configs import. */
typealias TabConfig = com.caltano.platform.framework.compose.navigation.TabConfig
