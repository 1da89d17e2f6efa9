/*
 * Names where an image comes from for rendering: a web address tagged with an image type, or a
 * design-system image.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticImage

/** Where an image comes from: an address on the web, or one of the design system's images. */
sealed class SwiftlyImageSource {
    enum class ImageType { Generic }

    data class Remote(val url: String, val imageType: ImageType = ImageType.Generic) : SwiftlyImageSource()

    data class Semantic(val semanticImage: SemanticImage) : SwiftlyImageSource()
}
