package com.caltano.platform.ui.componentCore

/** An image as wide as its place, its height following the image; a press calls [tapped]. */
data class SwiftlyFittedImageViewState(
    val shortName: String,
    val imageSource: SwiftlyImageSource,
    val skeletonize: Boolean,
    val tapped: () -> Unit = {},
)
