/*
 * Reads the node's current value for the imported key into the shared holder, so the caller can
 * read it after invoking this.
 */
package app.compose2

import androidx.compose.foundation.FocusableNode
import androidx.compose.ui.layout.a
import androidx.compose.ui.node.currentValueOf
import kotlin.jvm.internal.Ref

public class CurrentValueCapture(
    val `holder`: Ref.ObjectRef<Any?>,
    val `node`: FocusableNode,
) : Function0<Unit> {
    override fun invoke() {
        holder.element = node.currentValueOf(a)
    }
}
