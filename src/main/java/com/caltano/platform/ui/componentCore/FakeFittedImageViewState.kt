/*
 * Gives SwiftlyFittedImageViewState samples for remote and bundled semantic sources, plus a
 * skeleton.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticImage

object FakeFittedImageViewState {
    /**
     * The two remote samples ask the same image service for one width and two heights, giving a
     * short and a tall aspect, so fitting can be compared.
     */
    val remoteShort = SwiftlyFittedImageViewState(
        shortName = "Remote Short",
        imageSource = SwiftlyImageSource.Remote(
            url = "https://picsum.photos/343/188",
            imageType = SwiftlyImageSource.ImageType.Generic,
        ),
        skeletonize = false,
        tapped = {},
    )

    val remoteTall = SwiftlyFittedImageViewState(
        shortName = "Remote Tall",
        imageSource = SwiftlyImageSource.Remote(
            url = "https://picsum.photos/343/457",
            imageType = SwiftlyImageSource.ImageType.Generic,
        ),
        skeletonize = false,
        tapped = {},
    )

    val semantic = SwiftlyFittedImageViewState(
        shortName = "Semantic",
        imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
        skeletonize = false,
        tapped = {},
    )

    /**
     * The skeleton keeps a semantic source and omits tapped, leaving it at the constructor
     * default.
     */
    val skeleton = SwiftlyFittedImageViewState(
        shortName = "Skeleton",
        imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
        skeletonize = true,
    )
}
