package com.caltano.platform.ui.componentCore

/** The bar at the top of a screen. */
sealed class SwiftlyTopBarViewState : ViewState {

    /**
     * A title, an optional back button and optional trailing actions; [alwaysCentered] centres the
     * title even when there is no back button.
     */
    data class Simple(
        override val id: String = "",
        val title: String,
        val showBackButton: Boolean = false,
        val alwaysCentered: Boolean = false,
        val onBackClick: () -> Unit = {},
        val trailingContent: List<TopBarTrailingContent>? = null,
    ) : SwiftlyTopBarViewState()
}

/** An action at the end of the top bar. */
sealed class TopBarTrailingContent {

    /** A text button. */
    data class Text(val text: String, val onClick: () -> Unit) : TopBarTrailingContent()
}
