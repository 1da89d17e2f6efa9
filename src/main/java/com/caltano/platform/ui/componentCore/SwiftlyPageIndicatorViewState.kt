package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon

/** Which page of several shows ([position], e.g. "4/20"), with the arrows that move back and on where there are any. */
data class SwiftlyPageIndicatorViewState(
    val previousIcon: SemanticIcon?,
    val nextIcon: SemanticIcon?,
    val position: String,
    val onPreviousClick: () -> Unit = {},
    val onNextClick: () -> Unit = {},
)
