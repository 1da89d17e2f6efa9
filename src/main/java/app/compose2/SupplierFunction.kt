package app.compose2

import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.ClickableNode
import com.urbanairship.messagecenter.ui.MessageCenterListFragment

/**
 * Two Function0 lambdas behind one switch.
 *
 * Case 0 delegates to the captured [ClickableNode].
 *
 * Case 1 looks up the platform AccessibilityManager from the message list fragment's context.
 */
public class SupplierFunction(
    val `owner`: Any?,
    val `kind`: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (`kind`) {
            0 -> {
                return ClickableNode.a(owner as ClickableNode)
            }
            else -> {
                val fragment = owner as MessageCenterListFragment
                // requireContext throws when the fragment is not attached, so this works only
                // while it is attached.
                val manager = fragment.requireContext()
                    .getSystemService("accessibility") as AccessibilityManager
                return manager
            }
        }
    }
}
