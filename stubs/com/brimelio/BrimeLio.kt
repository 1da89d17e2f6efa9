// Stand-in for the BrimeLio SDK (not served by the registry): only the member the app calls. It
// records that it was started; it reports nothing anywhere.
package com.brimelio

import android.content.Context

object BrimeLio {
    var isStarted = false
        private set

    fun start(context: Context) {
        isStarted = true
    }
}
