/*
 * Maps kind to one of five stateless conversions: opening the bottom sheet, turning an IntOffset
 * into an animation vector, converting store DTOs to NearbyStore models, clearing the preferences
 * table, and accepting a string with no effect. Any kind other than 0 to 3 falls into the last
 * case.
 */
package app.lambdas.loyalty

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntOffset
import androidx.sqlite.SQLiteConnection
import app.address.AddressFormatter
import com.caltano.platform.domain.loyalty.models.nearbystores.NearbyStore
import com.caltano.platform.swiftlyservice.loyalty.model.StoreLocationDto
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsModelState

class MultiCaseLambda(
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = p1 as ChallengeDetailsModelState
                state.copy(isBottomSheetVisible = true)
            }
            1 -> {
                val offset = p1 as IntOffset
                // The x and y offsets become the vector's first and second float components.
                AnimationVector2D(
                    offset.x.toFloat(),
                    offset.y.toFloat(),
                )
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val dtos = p1 as List<StoreLocationDto>
                dtos.map { dto ->
                    val address1 = dto.address1
                    val address2 = dto.address2
                    NearbyStore(
                        dto.bannerStoreId,
                        AddressFormatter.format(
                            address1,
                            address2?.let { " $it" } ?: "",
                        ),
                        dto.distance,
                        dto.name,
                    )
                }
            }
            3 -> {
                val connection = p1 as SQLiteConnection
                // There is no WHERE clause, so every preference row is removed.
                val sql = "DELETE FROM preferences"
                val statement = connection.prepare(sql)
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            else -> {
                // Only the cast runs; the string itself is not used.
                p1 as String
                Unit
            }
        }
    }
}
