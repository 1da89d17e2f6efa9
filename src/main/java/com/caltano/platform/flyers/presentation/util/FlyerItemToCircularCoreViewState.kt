/*
 * Converts a domain flyer item into the circular core view state, with an empty string in place of
 * any null image URL, title, subtitle or description, and the item always starting unselected.
 */
package com.caltano.platform.flyers.presentation.util

import com.caltano.platform.domain.flyers.model.FlyerItem
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.ui.componentCore.SwiftlyCircularCoreViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import java.util.UUID

/**
 * The default id is a fresh random UUID on each call, so converting the same item twice gives
 * different ids unless the caller passes one.
 */
internal fun FlyerItem.toSwiftlyCircularCoreViewState(
    id: String = UUID.randomUUID().toString(),
): SwiftlyCircularCoreViewState {
    return SwiftlyCircularCoreViewState(
        id = id,
        image = SwiftlyImageSource.Remote(imageUrl ?: "", SwiftlyImageSource.ImageType.Generic),
        title = SemanticText.Raw(title ?: ""),
        subTitle = SemanticText.Raw(subtitle ?: ""),
        description = SemanticText.Raw(description ?: ""),
        isSelected = false,
    )
}
