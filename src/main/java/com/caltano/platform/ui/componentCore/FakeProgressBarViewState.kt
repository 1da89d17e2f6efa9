/*
 * A progress bar sample with the value 0.5f.
 */
package com.caltano.platform.ui.componentCore

/** Progress bar fixtures. */
object FakeProgressBarViewState {
    @JvmField
    val progressBar = SwiftlyProgressBarViewState(0.5f)
}
