/*
 * Maps its input by kind. It can declare a nullable string navigation argument or format a map
 * entry as key=value text. It can also return the settings UnknownError or build a failed
 * coupon-card state from a detail string.
 */
package app.compose.screens

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.domain.auth.SettingsInteractor.SettingsError.UnknownError
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class ParamSpecFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder: NavArgumentBuilder = input as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                Unit
            }

            1 -> {
                val entry = input as Map.Entry<*, *>
                // Null keys or values appear as the text null; for example, an entry with key "a"
                // and a null value gives "a=null".
                val key = entry.key as String?
                val value = entry.value as String?
                "$key=$value"
            }

            2 -> UnknownError
            else -> SwiftlyHCouponCardViewState.Content.Failed.fromDetail(input as String?)
        }
    }
}
