package com.caltano.platform.framework.net

import android.content.Context
import android.os.Build

/** The User-Agent the app's HTTP clients send: app package and version, then the OS. */
class AndroidUserAgentProvider(context: Context) {
    /** Built when the app starts: the installed version does not change while it runs. */
    val userAgent: String = context.packageManager.getPackageInfo(context.packageName, 0).let { info ->
        "${context.packageName}/${info.versionName} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
    }
}
