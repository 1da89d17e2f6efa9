package com.caltano.platform.ui.componentCore

sealed class SwiftlyButtonContent {
    data class Text(val text: String) : SwiftlyButtonContent()
}

enum class SwiftlyButtonStyle { Primary, Secondary, Tertiary }

enum class SwiftlyButtonState { Active, Inactive, Loading }

enum class SwiftlyButtonHeight { Tall, Short }

/** A design-system button: what it says, how it looks, and what a press does. */
data class SwiftlyButtonViewState(
    val content: SwiftlyButtonContent,
    val style: SwiftlyButtonStyle = SwiftlyButtonStyle.Primary,
    val state: SwiftlyButtonState = SwiftlyButtonState.Active,
    val height: SwiftlyButtonHeight = SwiftlyButtonHeight.Tall,
    val onClick: () -> Unit = {},
)
