package app.functions4

import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.ui.layout.LayoutCoordinates
import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse

// Function1 whose behaviour is chosen by [kind]
class DispatchingLambda(
    private val payload: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Kinds other than 0 and 1 all take the rebates branch; a payload or argument of the wrong
        // type throws ClassCastException.
        return when (kind) {
            0 -> (payload as ScrollableNode).L.onFocusBoundsChanged(p1 as LayoutCoordinates)
            // Matches a challenge by exact id.
            1 -> (p1 as Challenge).id == (payload as String)
            else -> {
                val source = payload as DefaultRebatesRemoteDataSource
                val response = p1 as RebatesResponse
                response.activatedRebates.map(source::toDomain)
            }
        }
    }
}
