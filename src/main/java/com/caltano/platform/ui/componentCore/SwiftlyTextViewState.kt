package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor

/** A piece of text with its style and colour; while loading it shows a placeholder instead. */
data class SwiftlyTextViewState(
    override val id: String = "",
    val text: SemanticText,
    val typography: SemanticTypography,
    val color: SemanticColor,
    val isLoading: Boolean = false,
) : ViewState
