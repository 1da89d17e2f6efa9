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
import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.AvailableCouponContent
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState

/**
 * content and kind must agree. content is cast without a check, so a mismatch throws
 * ClassCastException when invoked.
 */
class LinkTextOrCouponContent(val content: Any, val kind: Int) : @Composable Any.() -> Unit {

    // kind 0 renders the link text input, any other kind renders the available coupon content
    @Composable
    override fun invoke(p1: Any) {
        // Any kind other than 0 also requires the receiver to be a ColumnScope.
        when (kind) {
            0 -> {
                // Generics are erased, so only MutableState is checked here. A non-String value
                // fails later, where it is read.
                val state = content as MutableState<String>
                Spacer(Modifier.height(SwiftlySpacing.itemSpacing))
                SwiftlyTextInput(
                    modifier = Modifier.fillMaxWidth(),
                    viewState = SwiftlyTextInputViewState.Default(
                        label = "Link", placeholder = state.value
                    ),
                    onValueChange = LinkTextChangedHandler(state)
                )
            }
            else -> AvailableCouponContent(
                content as SwiftlyCouponCoreViewState.Content.Available,
                p1 as ColumnScope
            )
        }
    }
}
