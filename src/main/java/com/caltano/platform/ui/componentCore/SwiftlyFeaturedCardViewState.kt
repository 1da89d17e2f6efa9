/*
 * A featured card whose image sits on the left or right. Its skeleton factory builds a placeholder
 * card to show while content loads.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage

/** Which side of a featured card its image sits on. */
enum class ImageHorizontalAlignment { Left, Right }

/**
 * A featured card: a title and description beside its image, an optional icon after them; a press
 * hands [onClick] the card's id. [skeletonize] shows it loading.
 */
data class SwiftlyFeaturedCardViewState(
    override val id: String,
    val title: String,
    val description: String,
    val image: SwiftlyImageSource,
    val imageAlignment: ImageHorizontalAlignment,
    val icon: SemanticIcon? = SemanticIcon.ArrowRight,
    val onClick: (String) -> Any?,
    val skeletonize: Boolean,
) : ViewState {
    /**
     * The skeleton has empty texts, the product placeholder image on the left, no icon, a click
     * that does nothing and skeletonize true. Only the id sets one skeleton apart from another.
     */
    companion object {
        /** A loading card under [id]. */
        fun skeleton(id: String) = SwiftlyFeaturedCardViewState(
            id, "", "", SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage), ImageHorizontalAlignment.Left, null, {}, true,
        )
    }
}
