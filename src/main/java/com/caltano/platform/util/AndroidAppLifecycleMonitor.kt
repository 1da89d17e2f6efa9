/*
 * Mirrors the process lifecycle into a StateFlow that is true between the process's onStart and
 * onStop. It reads false until start() registers the observer and the first onStart arrives.
 */
package com.caltano.platform.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the app is in the foreground, from the process lifecycle. */
class AndroidAppLifecycleMonitor : DefaultLifecycleObserver {
    private val foreground = MutableStateFlow(false)
    val isInForeground: StateFlow<Boolean> = foreground

    /**
     * Nothing updates isInForeground until this is called. Adding an observer to a lifecycle is
     * done on the main thread.
     */
    fun start() = ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    override fun onStart(owner: LifecycleOwner) {
        foreground.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        foreground.value = false
    }
}
