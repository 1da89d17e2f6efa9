/*
 * Chooses by classifier among three branches: turning an animation vector into a DpOffset,
 * creating a MessageWebView for a Context, and reducing an ObmeVoModelState to a failed state.
 */
package animation

import android.content.Context
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import com.caltano.platform.flyers.presentation.coupon.ObmeVoModelState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.LoadState
import com.urbanairship.messagecenter.ui.widget.MessageWebView

public class FlyerFailedStateFunction(@JvmField public val classifier: Int) : (Any?) -> Any? {
    public override fun invoke(input: Any?): Any? {
        when (classifier) {
            0 -> {
                val vector = input as AnimationVector2D
                val value = vector.v1
                val dp = vector.v2
                // v1 and v2 are read as raw dp values, so (8f, 4f) becomes DpOffset(8.dp, 4.dp).
                return DpOffset(Dp(value), Dp(dp))
            }
            1 -> {
                val context = input as Context
                return MessageWebView(context = context)
            }
            else -> {
                val initial = input as ObmeVoModelState
                // Only the nested commonState changes. loadState becomes Failed and error becomes
                // Error.Server, whatever the input state held before.
                return initial.copy( commonState = initial.commonState.copy( loadState = LoadState.Failed, error = Error.Server))
            }
        }
    }
}
