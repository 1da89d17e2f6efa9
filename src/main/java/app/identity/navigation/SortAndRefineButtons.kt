/*
 * Holds two separate pieces: a text-change callback that sends edits to the
 * complete-shopper-account view model, and a composable that stacks three primary buttons in a
 * padded, full-width column. Each button's click handler is built around the one MutableState the
 * composable was given, so all three act on that same state. The column itself supplies only
 * layout and labels.
 */
package app.identity.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.compose.lanrarel.ui.RefineByBrandClickHandler
import com.caltano.platform.compose.lanrarel.ui.RefineFullScreenClickHandler
import com.caltano.platform.compose.lanrarel.ui.SortByClickHandler
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.AndroidCompleteShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountIntent
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

/**
 * Passes the input id and whole new value unchanged as an OnTextChanged intent; it has the same
 * (String, String) shape as the password handler, so only the intent type tells the two apart.
 */
class TextChangedHandler(
    private val viewModel: AndroidCompleteShopperAccountViewModel,
) : (String, String) -> Unit {
    override fun invoke(inputId: String, newValue: String) {
        val wrapper = viewModel
        wrapper.onIntent(CompleteShopperAccountIntent.OnTextChanged(inputId, newValue))
    }
}

class SortAndRefineButtons(
    private val state: MutableState<*>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(SwiftlySpacing.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Without a key, remember builds each click handler on first composition at this spot
            // and returns that same object on every recomposition.
            SwiftlyButton(
                SwiftlyButtonViewState(null, SwiftlyButtonContent.Text("Sort By"), SwiftlyButtonStyle.Primary, SwiftlyButtonState.Active, SwiftlyButtonHeight.Tall, null, false, null),
                onClick = remember { SortByClickHandler(state) },
            )
            // A zero-size spacer padded on all sides is twice the padding tall, so the gap between
            // buttons is two contentPadding units.
            Spacer(Modifier.padding(SwiftlySpacing.contentPadding))
            SwiftlyButton(
                SwiftlyButtonViewState(null, SwiftlyButtonContent.Text("Refine by Brand and Available at Store"), SwiftlyButtonStyle.Primary, SwiftlyButtonState.Active, SwiftlyButtonHeight.Tall, null, false, null),
                onClick = remember { RefineByBrandClickHandler(state) },
            )
            Spacer(Modifier.padding(SwiftlySpacing.contentPadding))
            SwiftlyButton(
                SwiftlyButtonViewState(null, SwiftlyButtonContent.Text("Refine full screen example"), SwiftlyButtonStyle.Primary, SwiftlyButtonState.Active, SwiftlyButtonHeight.Tall, null, false, null),
                onClick = remember { RefineFullScreenClickHandler(state) },
            )
        }
    }
}
