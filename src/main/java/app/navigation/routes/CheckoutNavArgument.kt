package app.navigation.routes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.cart.presentation.navigation.CartFullScreenStartEvent.Checkout

class CheckoutNavArgument(private val checkout: Checkout) : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(p0: NavArgumentBuilder) {
        p0.type = NavType.StringType
        // When the route leaves this argument out, it falls back to this checkout's value.
        p0.defaultValue = checkout.value
    }
}
