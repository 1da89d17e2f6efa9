package app.closures

import com.caltano.foodmaxx.App
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.config.PrivivanSdkConfig
import com.caltano.platform.privivan.DefaultAndroidPrivivanSdk

class PrivivanSdkInitializer(
    private val capturedThis: Any?,
    private val selector: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (selector) {
            0 -> {
                val app = capturedThis as App
                // A tenant without ads has no config: the SDK is built without one.
                val config = p1 as PrivivanSdkConfig?
                val environment = p2 as ServiceEnvironment

                DefaultAndroidPrivivanSdk(app, config, environment)
            }

            // The other selector composed a product list whose composable and state are not in
            // the build.
            else -> error("selector $selector: its classes are not in the build")
        }
}
