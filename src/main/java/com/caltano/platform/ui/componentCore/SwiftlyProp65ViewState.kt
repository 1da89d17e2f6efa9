package com.caltano.platform.ui.componentCore

/** A California Proposition 65 warning: its title, text and the link that a press on it opens. */
data class SwiftlyProp65ViewState(
    val id: String,
    val title: String,
    val text: String,
    val linkText: String,
    val onClick: () -> Unit,
)
