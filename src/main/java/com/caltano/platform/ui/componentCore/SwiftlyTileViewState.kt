/*
 * Holds a tile's title, its optional icon, and flags for the default decoration and the loading
 * look.
 */
package com.caltano.platform.ui.componentCore

/** A tile: its icon over its title, framed by the default decoration when [enableDefaultDecoration]; a placeholder while [skeletonize]. */
data class SwiftlyTileViewState(
    val title: String,
    val icon: SwiftlyImageSource?,
    val enableDefaultDecoration: Boolean = false,
    val skeletonize: Boolean = false,
) {
    companion object {
        /**
         * A placeholder with an empty title and no icon.
         */
        fun skeleton() = SwiftlyTileViewState(title = "", icon = null, skeletonize = true)
    }
}
