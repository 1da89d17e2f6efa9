/*
 * Renders content chosen by a kind number: for kind 0 it treats the content as a string state and
 * draws a full-width Link text input, while every other kind draws nothing. The argument passed to
 * invoke is not read, so all input comes from the constructor.
 */
package tordatec

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

class LinkTextOrCouponContent(val content: Any, val kind: Int) : @Composable (Any) -> Unit {

    // kind 0 renders the link text input
    @Composable
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // The cast checks only that content is a MutableState; with kind 0 anything else
                // throws ClassCastException, and the String element type is not checked at
                // runtime.
                val state = content as MutableState<String>
                Spacer(Modifier.height(SwiftlySpacing.itemSpacing))
                SwiftlyTextInput(
                    modifier = Modifier.fillMaxWidth(),
                    viewState = SwiftlyTextInputViewState.Default(
                        label = "Link", value = state.value
                    ),
                    onValueChange = LinkTextChangedHandler(state)
                )
            }
            // The coupon card of the other kind is not in the build; it draws nothing here.
            else -> Unit
        }
    }
}
