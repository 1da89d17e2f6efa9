/*
 * Wraps one stored object behind a single-argument callback whose integer type picks the action:
 * add a string to a list, set a boolean held by a text field state, or map an error through the
 * phone auth interactor.
 */
package app.auth.phone

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.SnapshotMutableStateImpl
import com.caltano.platform.domain.auth.firebase.FirebasePhoneAuthInteractor

class PhoneAuthLambda(
    val ptr: Any,
    val type: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                (ptr as ArrayList<String>).add(p1 as String)
                Unit
            }
            1 -> {
                ((ptr as LegacyTextFieldState).q as SnapshotMutableStateImpl<Boolean>).value = p1 as Boolean
                Unit
            }
            else -> (ptr as FirebasePhoneAuthInteractor).toSendCodeToPhoneError(
                p1 as com.caltano.platform.framework.errors.Error,
            )
        }
    }
}
