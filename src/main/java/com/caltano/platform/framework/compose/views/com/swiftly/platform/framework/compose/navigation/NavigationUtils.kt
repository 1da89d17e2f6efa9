package com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation

import android.net.Uri

/** A route argument as it was before it was encoded into the route, or null without one. */
fun decode(value: String?): String? = value?.let(Uri::decode)
