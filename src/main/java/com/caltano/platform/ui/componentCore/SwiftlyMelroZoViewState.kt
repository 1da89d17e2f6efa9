package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText

/** The member sheet: the member card, optional instructions under it, then its horizontal lists. */
data class SwiftlyMelroZoViewState(
    override val id: String,
    val cardInstructions: SemanticText?,
    val isLoading: Boolean,
    val memberCardViewState: SwiftlyMemberCardViewState,
    val listsViewState: List<SwiftlyHorizontalListViewState>,
) : ViewState
