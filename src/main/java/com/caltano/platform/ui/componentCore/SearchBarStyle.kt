package com.caltano.platform.ui.componentCore

/** How a search bar looks. */
enum class SearchBarStyle { Default }
