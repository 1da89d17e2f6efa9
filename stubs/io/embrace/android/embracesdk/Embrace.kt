// Stand-in for the Embrace Android SDK (not served by the registry): only the members the app
// calls. It records that it was started; it reports nothing anywhere.
package io.embrace.android.embracesdk

import android.content.Context

class Embrace private constructor() {
    var isStarted = false
        private set

    fun start(context: Context) {
        check(!isStarted) { "Embrace already started" }
        isStarted = true
    }

    companion object {
        private val instance = Embrace()

        @JvmStatic
        fun getInstance(): Embrace = instance
    }
}
