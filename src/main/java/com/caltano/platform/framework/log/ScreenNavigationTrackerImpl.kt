/*
 * Holds the name of the last screen reported shown as a state flow, which is null until the first
 * report.
 */
package com.caltano.platform.framework.log

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The name of the screen on show, for analytics. */
class ScreenNavigationTrackerImpl {
    private val screen = MutableStateFlow<String?>(null)
    val currentScreen: StateFlow<String?> = screen

    fun onScreenShown(name: String) {
        screen.value = name
    }
}
