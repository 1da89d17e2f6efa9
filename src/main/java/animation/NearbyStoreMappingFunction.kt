/*
 * Chooses by classifier among four branches: turning an animation vector into an Offset, mapping
 * store-location DTOs to NearbyStore models, reading every row of the preferences table as
 * PreferenceData, and a branch that only casts a Boolean and returns Unit.
 */
package animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.caltano.platform.domain.loyalty.models.nearbystores.NearbyStore
import com.caltano.platform.swiftlyservice.loyalty.model.StoreLocationDto
import com.urbanairship.PreferenceData
import app.address.AddressFormatter

public class NearbyStoreMappingFunction(@JvmField public val classifier: Int) : (Any?) -> Any? {
    public override fun invoke(input: Any?): Any? {
        when (classifier) {
            0 -> {
                val d = input as AnimationVector2D
                return Offset(d.v1, d.v2)
            }
            1 -> {
                val arg = input as List<StoreLocationDto>
                // The result is sized to the input and keeps its order, with one NearbyStore per
                // DTO. An empty list gives an empty result.
                val destination = ArrayList<NearbyStore>(arg.size)
                for (item in arg) {
                    val bannerStoreId = item.bannerStoreId
                    val address1 = item.address1
                    val address2 = item.address2
                    // The second address line is appended after a space, or left out when missing
                    var second: String?
                    if (address2 != null) {
                        second = " ".plus(address2)
                    } else {
                        second = null
                    }
                    if (second == null) {
                        second = ""
                    }
                    // The id, distance and name pass through unchanged. For address1 "1 Main St"
                    // and address2 "Apt 4", formatAddress receives "1 Main St" and " Apt 4".
                    // Without address2 it receives an empty second part.
                    destination.add(NearbyStore(
            bannerStoreId, 
            AddressFormatter.formatAddress(address1, second), 
            item.distance, 
            item.name
        ))
                }
                return destination
            }
            2 -> {
                val arg = input as SQLiteConnection
                val statement = arg.prepare("SELECT * FROM preferences")
                try {
                    val destination = ArrayList<PreferenceData>()
                    // Column indices are looked up by name once, before stepping.
                    // getColumnIndexOrThrow fails if the result lacks _id or value.
                    val idCol = getColumnIndexOrThrow(statement, "_id")
                    val valueCol = getColumnIndexOrThrow(statement, "value")
                    while (statement.step()) {
                        // A NULL value column becomes a null value, while _id is read as text with
                        // no null check.
                        destination.add(PreferenceData(statement.getText(idCol), if (statement.isNull(valueCol)) null else statement.getText(valueCol)))
                    }
                    return destination
                } finally {
                    statement.close()
                }
            }
            else -> {
                val flag = input as Boolean
                return Unit
            }
        }
    }
}
