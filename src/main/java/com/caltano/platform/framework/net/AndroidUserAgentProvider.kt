package com.caltano.platform.framework.net

import android.content.Context
import android.os.Build

/** The User-Agent the app's HTTP clients send: app package and version, then the OS. */
class AndroidUserAgentProvider(private val context: Context) {
    val userAgent: String
        get() {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            return "${context.packageName}/${info.versionName} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
        }
}
