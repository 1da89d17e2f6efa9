/*
 * Holds two lambdas, chosen by kind, and the meaning of first and second depends on that kind.
 * Kind 0 draws the content and then paints the captured path with the captured brush. Any other
 * kind copies a focus change into the shared boolean state and then passes it to the search bar's
 * callback.
 */
package app.compose2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.node.LayoutNodeDrawScope
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

public class FocusOrPathFunction(
    val `kind`: Int,
    val `first`: Any?,
    val `second`: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (`kind`) {
            0 -> {
                val path = first as AndroidPath
                val brush = second as Brush
                val scope = arg as LayoutNodeDrawScope
                // The content is drawn first so that the path lies on top of it.
                scope.drawContent()
                scope.drawPath(
                    path = path,
                    brush = brush,
                )
                return kotlin.Unit
            }
            else -> {
                val focused = first as MutableState<Boolean>
                val viewState = second as SwiftlySearchBarViewState
                val state = arg as FocusStateImpl
                focused.value = state.isFocused
                viewState.onFocusChanged.invoke(state.isFocused)
                return kotlin.Unit
            }
        }
    }
}
