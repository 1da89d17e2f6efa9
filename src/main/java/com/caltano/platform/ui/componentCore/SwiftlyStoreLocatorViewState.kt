package com.caltano.platform.ui.componentCore

/** The shopper's store as a page header shows it: the line of text naming it. */
data class SwiftlyStoreLocatorViewState(val text: String)
