/*
 * Kind 0 casts a Float and returns Unit, and kind 1 returns a ShopperAccount's id. Any other kind
 * logs a Result through UALog: verbose on success, and error with the exception on failure.
 */
package app.functions4

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.urbanairship.UALog
import app.providers.AddressSupplier
import app.push.NotificationResultMessage
import kotlin.Result

// Lambda wrapper with toggled behavior indicated by discriminator
class SwitchableLambda(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as Float
                Unit
            }
            1 -> (p1 as ShopperAccount).id
            else -> {
                val result = p1 as Result<*>
                val error = result.exceptionOrNull()
                if (error == null) {
                    // A successful Result must hold Unit, since any other value fails this cast.
                    UALog.v(message = NotificationResultMessage(result.getOrNull() as Unit))
                } else {
                    UALog.e(error, AddressSupplier(3))
                }
                Unit
            }
        }
    }
}
