/*
 * A one-argument function whose work is picked by caseIndex, with payload as the captured value.
 * Each branch casts payload and p1 to the types it needs, so a wrong type throws
 * ClassCastException. Case 0 sets up a non-null boolean navigation argument. Case 1 builds the
 * native SDK wrapper from the App and the config and logs it. Any other index returns a copy of
 * the no-loyalty-card state with its store detail replaced.
 */
package app.compose.screens

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.foodmaxx.App
import com.caltano.platform.bloomreach.AndroidBloomreachNativeSdk
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardModelState
import com.caltano.platform.framework.config.BloomreachSdkConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent.StartPrireTix
import com.caltano.platform.util.slog

class BloomreachSdkLambda(private val payload: Any, private val caseIndex: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (this.caseIndex) {
            0 -> return (p1 as NavArgumentBuilder).run {
                type = NavType.BoolType
                nullable = false
                // Defaults to secondaryFlag, or to false when the payload is not
                // StartPrireTix or the flag is null. EmbraceSdkLambda falls back to
                // true instead.
                defaultValue = ((payload as ExternalEvent) as? StartPrireTix)
                    ?.secondaryFlag ?: false
            }
            // The same instance that was built is returned; the debug log is only a side effect.
            1 -> return AndroidBloomreachNativeSdk(payload as App, p1 as BloomreachSdkConfig).also {
                slog.d { "AndroidBloomreachNativeSdk config: $it" }
            }
            else -> {
                // Only storeDetail changes in the copy; every other field is kept from p1.
                val storeDetail = payload as StoreDetailV2
                return (p1 as NoLoyaltyCardModelState).copy(storeDetail = storeDetail)
            }
        }
    }
}
