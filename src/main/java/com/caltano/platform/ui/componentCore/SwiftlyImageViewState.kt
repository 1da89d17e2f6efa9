package com.caltano.platform.ui.componentCore

/** An image's side, in dp. */
enum class SwiftlyImageSize(val dp: Int) { XSmall(48) }

/** The space around an image, in dp. */
enum class SwiftlyImagePadding(val dp: Int) { None(0) }

/** An image of a given size from its source. */
data class SwiftlyImageViewState(
    val source: SwiftlyImageSource,
    val size: SwiftlyImageSize,
    val imagePadding: SwiftlyImagePadding,
)
