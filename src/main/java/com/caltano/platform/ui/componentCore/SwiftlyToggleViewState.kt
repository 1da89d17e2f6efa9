package com.caltano.platform.ui.componentCore

/** The switch of a toggle row; the feature that shows toggle rows supplies its state. */
interface SwiftlyToggleViewState : ViewState {
    /** A switch in its place: on when [isChecked]; a flip calls [onCheckedChange] with the new value. */
    data class Loaded(override val id: String, val isChecked: Boolean, val onCheckedChange: (Boolean) -> Unit) : SwiftlyToggleViewState

    /** The switch's value is still coming. */
    data class Loading(override val id: String) : SwiftlyToggleViewState
}
