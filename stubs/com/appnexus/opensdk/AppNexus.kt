// Stand-in for the AppNexus/Xandr ads SDK (not served by the registry), an ad service that is not
// rebuilt here: only the members the app calls, which keep the settings they are given. It loads
// and shows no ads.
package com.appnexus.opensdk

import android.content.Context

object SDKSettings {
    var isBackgroundThreadingEnabled = false
        private set
    var isTestModeEnabled = false
        private set

    @JvmStatic
    fun enableBackgroundThreading(enabled: Boolean) {
        isBackgroundThreadingEnabled = enabled
    }

    @JvmStatic
    fun enableTestMode(enabled: Boolean) {
        isTestModeEnabled = enabled
    }
}

class ANVideoPlayerSettings private constructor() {
    val shown = mutableMapOf<String, Boolean>()

    fun shouldShowClickThroughControl(show: Boolean) = shown.put("clickThroughControl", show)

    fun shouldShowTopBar(show: Boolean) = shown.put("topBar", show)

    fun shouldShowAdText(show: Boolean) = shown.put("adText", show)

    fun shouldShowVolumeControl(show: Boolean) = shown.put("volumeControl", show)

    fun shouldShowSkip(show: Boolean) = shown.put("skip", show)

    fun shouldShowFullScreenControl(show: Boolean) = shown.put("fullScreenControl", show)

    companion object {
        private val settings = ANVideoPlayerSettings()

        @JvmStatic
        fun getVideoPlayerSettings() = settings
    }
}

fun interface InitListener {
    fun onInitFinished(success: Boolean)
}

object XandrAd {
    var memberId: Int? = null
        private set

    /** Records the seat; with no ad server to reach, initialisation reports failure. */
    @JvmStatic
    fun init(memberId: Int, context: Context, preCacheContent: Boolean, preCacheMraidSupports: Boolean, listener: InitListener) {
        this.memberId = memberId
        listener.onInitFinished(false)
    }
}
