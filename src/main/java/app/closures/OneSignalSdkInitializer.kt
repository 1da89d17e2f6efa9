/*
 * Builds the OneSignal SDK for the bound App from a config given at call time. The created SDK
 * object, rather than the config, is logged at debug level before it is returned.
 */
package app.closures

import co.touchlab.kermit.Severity
import com.caltano.foodmaxx.App
import com.caltano.platform.app.external.AndroidOneSignalNativeSdk
import com.caltano.platform.framework.config.OneSignalSdkConfig
import com.caltano.platform.util.slog

class OneSignalSdkInitializer(
    private val app: App,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A p1 of any other type throws ClassCastException.
        val config = p1 as OneSignalSdkConfig
        return AndroidOneSignalNativeSdk(app, config).also { sdk ->
            val logger = slog
            val message = "AndroidOneSignalNativeSdk config: $sdk"
            if (Severity.Debug >= logger.config.minSeverity) logger.processLog(
                Severity.Debug,
                logger.tag,
                null,
                message,
            )
        }
    }
}
