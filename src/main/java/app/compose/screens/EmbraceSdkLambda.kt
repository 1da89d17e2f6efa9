package app.compose.screens

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.framework.config.EmbraceSdkConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.telemetry.external.EmbraceNativeSdk
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent.StartPrireTix

class EmbraceSdkLambda(private val payload: Any, private val caseIndex: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (this.caseIndex) {
            0 -> return (p1 as NavArgumentBuilder).run {
                type = NavType.BoolType
                nullable = false
                // A non-null boolean argument. It defaults to primaryFlag, or to true when the
                // payload is not StartPrireTix or the flag is null.
                defaultValue = ((payload as ExternalEvent) as? StartPrireTix)
                    ?.primaryFlag ?: true
            }
            else -> {
                // The config is only type-checked; the SDK from the payload is returned as it is.
                val sdk = payload as EmbraceNativeSdk
                p1 as EmbraceSdkConfig
                return sdk
            }
        }
    }
}
