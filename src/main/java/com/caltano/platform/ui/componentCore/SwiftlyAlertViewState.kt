/*
 * The base for alerts; each subclass supplies the title and the optional subtitle.
 */
package com.caltano.platform.ui.componentCore

/** An alert: a title and an optional subtitle, each a styled text. */
abstract class SwiftlyAlertViewState : ViewState {
    abstract val titleTextViewState: SwiftlyTextViewState
    abstract val subtitleTextViewState: SwiftlyTextViewState?
}
