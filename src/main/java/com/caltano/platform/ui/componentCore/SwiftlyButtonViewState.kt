/*
 * Describes a design-system button as plain data. The view models shown build a fresh one on each
 * render, setting its state from their model state.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon

/**
 * What a button shows: plain text, or an icon beside text.
 */
sealed class SwiftlyButtonContent {
    data class Text(val text: String) : SwiftlyButtonContent()

    /** An icon beside the text. */
    data class IconWithText(val icon: SwiftlyButtonIcon, val text: String) : SwiftlyButtonContent()
}

/** Which side of the text an icon sits on. */
enum class SwiftlyIconOrientation { Leading, Trailing }

/** A button's icon and its side. */
data class SwiftlyButtonIcon(val icon: SemanticIcon, val iconOrientation: SwiftlyIconOrientation)

/**
 * Primary is the default style.
 */
enum class SwiftlyButtonStyle { Primary, Secondary, Tertiary }

/**
 * Active is the default. The view models shown use Loading while a request runs and Inactive when
 * nothing is chosen or the work is done.
 */
enum class SwiftlyButtonState { Active, Inactive, Loading }

/**
 * Tall is the default height.
 */
enum class SwiftlyButtonHeight { Tall, Short }

/** A design-system button: what it says, how it looks, and what a press does. */
data class SwiftlyButtonViewState(
    val content: SwiftlyButtonContent,
    val style: SwiftlyButtonStyle = SwiftlyButtonStyle.Primary,
    val state: SwiftlyButtonState = SwiftlyButtonState.Active,
    val height: SwiftlyButtonHeight = SwiftlyButtonHeight.Tall,
    val onClick: () -> Unit = {},
    val id: String = "",
    /** An arrow after the text. */
    val showArrow: Boolean = false,
)
