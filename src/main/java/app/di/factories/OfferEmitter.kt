/*
 * Kind 0 hands the single name Offer to a callback, and any other kind sets a navigation
 * argument's type to string. Both return Unit.
 */
package app.di.factories

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class OfferEmitter(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val emit = p1 as Function1<Any?, Any?>
            emit("Offer")
            Unit
        }
        else -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
    }
}
