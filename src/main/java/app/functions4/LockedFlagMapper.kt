package app.functions4

import androidx.compose.ui.input.pointer.PointerInputChange
import com.caltano.platform.swiftlyservice.bralevo.model.UserInfoResponse

// Answers true for any pointer change, or whether the user is locked, depending on [type]
class LockedFlagMapper(
    private val type: Int,
) : (Any?) -> Boolean {

    override fun invoke(value: Any?): Boolean {
        return when (type) {
            0 -> {
                // Any pointer change is accepted; the cast only checks the type.
                value as PointerInputChange
                true
            }

            else -> {
                val response = value as UserInfoResponse
                // A missing isLocked counts as not locked.
                response.isLocked ?: false
            }
        }
    }
}
