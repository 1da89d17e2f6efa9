/*
 * Defines the ad SDK contract and an Android holder for the context, the optional ad config and
 * the service environment it is built with.
 */
package com.caltano.platform.privivan

import android.content.Context
import com.caltano.platform.framework.config.PrivivanSdkConfig
import com.caltano.platform.framework.config.PrivivanSdkSeatId
import com.caltano.platform.framework.config.ServiceEnvironment

/** The ad SDK as the platform's ad placements use it. */
interface PrivivanSdk

/** The ad SDK on Android: its config, the environment and the seat App.onCreate picks. */
class DefaultAndroidPrivivanSdk(
    val context: Context,
    val privivanSdkConfig: PrivivanSdkConfig?,
    val serviceEnvironment: ServiceEnvironment,
) : PrivivanSdk {
    /**
     * Null until something assigns it after construction; nothing in this class reads it.
     */
    var sdkSeatId: PrivivanSdkSeatId? = null
}
