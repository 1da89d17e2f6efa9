package com.caltano.platform.componentlibrary.compose

import androidx.compose.ui.unit.dp

/** The design system's spacings. */
object SwiftlySpacing {
    val horizontalSpacing = 16.dp
    val screenPadding = 16.dp
    val itemSpacing = 8.dp
    val contentSpacing = 24.dp
}
