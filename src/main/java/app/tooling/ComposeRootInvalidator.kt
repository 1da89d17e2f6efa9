/*
 * A no-argument function object. In mode 0 it invalidates the Compose content hosted by a captured
 * ComposeViewAdapter; in any other mode it builds a message naming the captured operation string.
 */
package app.tooling

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.tooling.ComposeViewAdapter
import app.logging.MessageFormatter2

class ComposeRootInvalidator(val captured: Any?, val mode: Int) : () -> Any? {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val adapter = captured as ComposeViewAdapter
                // The outer cast throws if the first child is not a ComposeView, while the inner
                // as? lets a non-ViewRootForTest child skip invalidation.
                val composeRoot = ((adapter.getChildAt(0) as ComposeView).getChildAt(0) as? ViewRootForTest)
                composeRoot?.invalidateDescendants()
                Snapshot.sendApplyNotifications()
                Unit
            }

            else -> MessageFormatter2.concat("Operation ", captured as String, " waiting to return")
        }
    }
}
