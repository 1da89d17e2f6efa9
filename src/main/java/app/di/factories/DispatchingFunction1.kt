package app.di.factories

import androidx.compose.runtime.State
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.cash.sqldelight.db.SqlCursor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.caltano.platform.data.shoppinglist.Offer
import com.caltano.platform.feature.cart.presentation.navigation.CartFullScreenStartEvent
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewState

/**
 * Each kind is a separate lambda body, and the payload and argument types depend on kind. A
 * mismatched pair fails with ClassCastException.
 */
class DispatchingFunction1(val payload: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // This cast only checks the payload type; the payload's value is not used for this
            // row.
            payload as SearchBarRecomposeLambda
            val cursor = p1 as SqlCursor
            // Columns 0 to 5 are required and the !! throws on a null; columns 6 to 13 may be
            // null.
            Offer(
                cursor.getString(0)!!,
                cursor.getString(1)!!,
                cursor.getString(2)!!,
                cursor.getBoolean(3)!!,
                cursor.getLong(4)!!,
                cursor.getString(5)!!,
                cursor.getString(6),
                cursor.getString(7),
                cursor.getString(8),
                cursor.getString(9),
                cursor.getString(10),
                cursor.getString(11),
                cursor.getString(12),
                cursor.getString(13),
            )
        }
        1 -> {
            val state = payload as State<StoreLocatorMapViewState>
            val cameraPositionState = p1 as CameraPositionState
            val coordinates = state.value.camera.coordinates
            // The position is rebuilt from the current view state on every call, so changes to the
            // state apply the next time this runs.
            val position = CameraPosition.fromLatLngZoom(
                LatLng(coordinates.latitude, coordinates.longitude),
                state.value.camera.zoom,
            )
            cameraPositionState.position = position
            Unit
        }
        else -> {
            val checkout = payload as CartFullScreenStartEvent.Checkout
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            // The checkout event's argument value becomes the default used when navigation
            // supplies none.
            builder.defaultValue = checkout.argumentValue
            Unit
        }
    }
}
