package com.caltano.platform.ui.componentCore

/** The direction of the arrow at the end of a row. */
enum class SwiftlyRowArrowIcon { Up, Down, Right }
