/*
 * Acts as a multi-purpose callback keyed by an integer. Code 0 registers device and Airship
 * identity getters on a JavaScript environment builder, codes 1 and 2 only return Unit, and any
 * other code builds a discount-qualified product card state from a string.
 */
package airship.urls

import android.os.Build
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.urbanairship.Airship
import com.urbanairship.javascript.JavaScriptEnvironment

class AirshipJsEnvironmentConfigurer(
    private val operationType: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (operationType) {
            0 -> {
                (p1 as JavaScriptEnvironment.Builder).apply {
                    addGetter("getDeviceModel", Build.MODEL)
                    addGetter("getChannelId", Airship.getChannel().h.getChannelId())
                    addGetter("getAppKey", Airship.requireReadyInstance().getAirshipConfigOptions().appKey)
                    addGetter("getNamedUser", Airship.getContact().i.getNamedUserId())
                }
            }
            1 -> Unit
            2 -> Unit
            else -> SwiftlyHProductCardViewState.Loaded.DiscountQualified.fromText(p1 as String)
        }
    }
}
