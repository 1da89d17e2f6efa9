/*
 * Serializable state for a deal card that builds its image state from its own id, image source and
 * skeleton flag.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

@Serializable
internal data class SwiftlyDealCardViewState(
    override val id: String,
    val imageSource: SwiftlyImageSource,
    val titleText: String,
    val labelText: String,
    val subtitleText: String,
    val flag: SwiftlyFlagViewState?,
    val skeleton: Boolean = false,
) : ViewState {
    /**
     * Built when the card state is created, with a fixed extra-small size and small padding, so
     * the image always has the card's id and skeleton setting.
     */
    val image = SwiftlyImageViewState(
        id = id,
        imageSource = imageSource,
        size = SwiftlyImageSize.XSmall,
        padding = SwiftlyImagePadding.Small,
        skeleton = skeleton,
    )
}
