package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon

/** The way a row is swiped to show its actions. */
enum class SwiftlySwipeActionDirection { Left, Right }

/** An action that a swipe shows beside a list row; a press passes the row's id to [onActionClick]. */
data class SwiftlySwipeActionViewState(
    val title: String,
    val icon: SemanticIcon,
    val containerColor: SemanticColor,
    val contentColor: SemanticColor,
    val onActionClick: (String) -> Unit,
    val swipeDirection: SwiftlySwipeActionDirection,
)
