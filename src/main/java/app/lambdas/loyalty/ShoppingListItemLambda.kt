/*
 * Applies one of three actions by index using the captured object: a state copy, a layout
 * placement, or a debug log.
 */
package app.lambdas.loyalty

import androidx.compose.ui.layout.Placeable
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeModelState
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresExternalEvent.DidPressNearbyStore
import com.caltano.platform.util.slog

internal class ShoppingListItemLambda(private val captured: Any, private val index: Int) : Function1<Any, Any> {
    override fun invoke(p0: Any): Any = when (index) {
      0 -> {
         // The cast to DidPressNearbyStore throws ClassCastException for any other ExternalEvent.
         val event = captured as ExternalEvent
         (p0 as ChallengeDetailsCompositeModelState).copy(selectedNearbyStore = (event as DidPressNearbyStore).nearbyStore)
      }
      1 -> {
         // Places the captured placeable at offset zero; placeRelative mirrors x in right-to-left
         // layouts, so x = 0 is the start edge either way.
         val placeable = captured as Placeable
         (p0 as Placeable.PlacementScope).run { placeable.placeRelative(x = 0, y = 0) }
      }
      else -> {
         val s = captured as kotlin.String
         // The branch returns whatever slog.d returns.
         slog.d(message = { "NewSwiftlyShoppingListItem '${s}' Item Tapped Action" })
      }
    }
}
