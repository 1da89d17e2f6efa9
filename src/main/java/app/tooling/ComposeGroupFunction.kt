/*
 * A mode-selected function. Mode 0 passes a Compose tooling Group to ComposeViewAdapter.a and
 * returns its result, mode 1 throws whatever ThrowableFactory.create builds from its argument, and
 * other modes return Unit.
 */
package app.tooling

import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.data.Group
import animation.ThrowableFactory

class ComposeGroupFunction(val mode: Int) : (Any?) -> Any? {
    constructor(composeViewAdapter: ComposeViewAdapter) : this(mode = 0)

    override fun invoke(p1: Any?): Any {
        return when (mode) {
            1 -> throw ThrowableFactory.create(p1)

            0 -> {
                val group = p1 as Group
                ComposeViewAdapter.a(group)
            }

            else -> {
                val action = p1 as String
                Unit
            }
        }
    }
}
