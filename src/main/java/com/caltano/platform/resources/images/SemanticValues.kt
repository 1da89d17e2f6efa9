/*
 * Stores the drawables behind SemanticIcon.value and SemanticImage.value in two file-private maps:
 * setting value stores the drawable, and reading it fetches the drawable back. Reading an entry
 * that was never set throws NoSuchElementException through getValue, and setting an entry again
 * replaces it.
 */
package com.caltano.platform.resources.images

import com.caltano.platform.componentlibrary.compose.SwiftlyAndroidIcon
import com.caltano.platform.componentlibrary.compose.SwiftlyAndroidImage

private val icons = mutableMapOf<SemanticIcon, SwiftlyAndroidIcon>()
private val images = mutableMapOf<SemanticImage, SwiftlyAndroidImage>()

/** The drawable shown for this icon; set for every entry at startup. */
var SemanticIcon.value: SwiftlyAndroidIcon
    get() = icons.getValue(this)
    set(value) {
        icons[this] = value
    }

/** The drawable shown for this image; set for every entry at startup. */
var SemanticImage.value: SwiftlyAndroidImage
    get() = images.getValue(this)
    set(value) {
        images[this] = value
    }
