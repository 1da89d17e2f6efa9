/*
 * One callable stands in for two lambdas picked by caseIndex: 0 runs the captured close callback
 * and ignores its string, and other indexes return the incoming CommonState copied with the
 * captured dialog view state.
 */
package actions

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState

class DialogStateFunction(
    private val captured: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> run {
            val onClosed = captured as () -> Unit
            val p = p1 as String
            onClosed.invoke()
        }
        else -> run {
            val viewState = captured as SwiftlyDialogViewState
            val state = p1 as CommonState
            state.copy(dialog = viewState)
        }
    }
}
