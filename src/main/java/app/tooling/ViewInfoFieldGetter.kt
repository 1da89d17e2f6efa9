/*
 * Mode 0 reads a ViewInfo's source file name, and mode 2 builds a SwiftlyRowViewState skeleton
 * from a String tag. Mode 1 and any other mode cast their argument to String and return Unit.
 */
package app.tooling

import androidx.compose.ui.tooling.ViewInfo
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState

class ViewInfoFieldGetter(val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return when (mode) {
            2 -> {
                val tag = p1 as String
                SwiftlyRowViewState.Skeleton.build(tag)
            }

            1 -> {
                val action = p1 as String
                Unit
            }

            0 -> {
                val info = p1 as ViewInfo
                info.fileName
            }

            else -> {
                val action = p1 as String
                Unit
            }
        }
    }
}
