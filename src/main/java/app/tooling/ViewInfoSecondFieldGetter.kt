/*
 * Returns a ViewInfo's line number in mode 0; any other mode expects a String argument and returns
 * Unit.
 */
package app.tooling

import androidx.compose.ui.tooling.ViewInfo

class ViewInfoSecondFieldGetter(val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return when (mode) {
            0 -> {
                val info = p1 as ViewInfo
                info.lineNumber
            }

            else -> {
                val action = p1 as String
                Unit
            }
        }
    }
}
