/*
 * Function1 whose selector chooses among a serializer lookup for a class, a debug log line, and
 * switching screen state to pickup fulfillment.
 */
package app.lambdas4

import com.caltano.platform.feature.priretix.presentation.PrireTixViewModelState
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.util.slog
import kotlin.jvm.functions.Function1
import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.serializerOrNull

// selector 0 looks up a serializer, 1 logs a button action, otherwise selects pickup
class SerializerLookupAndAction(val selector:Int): Function1<Any?, Any?> {



    override fun invoke(p1: Any?): Any? = when(selector) {
        0 -> {
            val serializerLambda = p1 as KClass<Any>
            var result = serializerLambda.serializerOrNull()
            // Fallback when no serializer is found: an interface gets a PolymorphicSerializer, any
            // other class yields null; for example, an interface without a serializer resolves
            // polymorphically.
            if (result == null) {
                result = if (serializerLambda.isInterface()) PolymorphicSerializer(serializerLambda) else null
            }
            result
        }
        1 -> {
            // This branch's result is whatever slog.d returns.
            slog.d {
                "AcmeCircularCore 'Minimal Add' View All Button Action"
            }
        }
        else -> {
            val prireTixViewModelState = p1 as PrireTixViewModelState
            // Copies the state with fulfillment forced to PICKUP, leaving every other field as it
            // was.
            prireTixViewModelState.copy(
                fulfillmentMethod = FulfillmentMethod.PICKUP
        )

        }
    }
}
