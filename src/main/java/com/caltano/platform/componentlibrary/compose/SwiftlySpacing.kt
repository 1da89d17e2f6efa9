/*
 * Holds the design system's spacing and corner-radius constants in dp; several names share a
 * value, e.g. screenPadding, medium and contentInset are all 16.dp.
 */
package com.caltano.platform.componentlibrary.compose

import androidx.compose.ui.unit.dp

/** The design system's spacings. */
object SwiftlySpacing {
    val horizontalSpacing = 16.dp
    val screenPadding = 16.dp
    val itemSpacing = 8.dp
    val itemPadding = 8.dp
    val contentSpacing = 24.dp
    val extraSmall = 4.dp
    val small = 8.dp
    val medium = 16.dp
    val large = 24.dp
    val extraLarge = 32.dp
    val contentPadding = 16.dp
    val horizontalPadding = 16.dp
    val verticalPadding = 8.dp
    val sectionSpacing = 24.dp
    val titleStartPadding = 16.dp
    val sectionGap = 24.dp
    val contentInset = 16.dp
    val i = 32.dp
    val groupSpacing = 16.dp
    /**
     * JvmName gives the capitalized aliases getters distinct from getContentPadding and
     * getItemSpacing, whose JVM names would otherwise clash.
     */
    @get:JvmName("getContentPaddingAlias")
    val ContentPadding = contentPadding
    @get:JvmName("getItemSpacingAlias")
    val ItemSpacing = itemSpacing
}

/** The design system's corner radii. */
object SwiftlyRadius {
    val small = 8.dp
    val medium = 12.dp
}
