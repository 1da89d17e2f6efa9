package app.composables.rewards

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.telemetry.logger.model.SwiftlyEvent

import kotlinx.serialization.json.Json

/**
 * Any variant other than 0, 1 or 2 falls into the last branch and must receive a ShopperAccount.
 */
class ShopperEventLambda(val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        when (variant) {
            0 -> {
                (value as NavArgumentBuilder).type = NavType.StringType
                Unit
            }
            1 -> {
                val line = value as String
                // A line that is not a valid event yields null.
                try {
                    // Every Exception is caught, not only serialization errors, so decoding
                    // failures never escape this call.
                    Json.decodeFromString(SwiftlyEvent.serializer(), line)
                } catch (e: Exception) {
                    null
                }
            }
            2 -> {
                // Only the String cast is checked here. The value is otherwise unused and the
                // branch returns Unit.
                value as String
                Unit
            }
            else -> {
                value as ShopperAccount
                Unit
            }
        }
}
