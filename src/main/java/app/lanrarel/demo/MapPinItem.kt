/*
 * Shows a fake map pin state as a labelled sample: the pin's id as body text, the pin itself, then
 * a small vertical gap before the next row.
 */
package app.lanrarel.demo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.swiftlymappin.SwiftlyMapPin
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.FakeMapPinViewState
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

@Composable
fun LazyItemScope.MapPinItem() {
    // Read once and shared by the label and the pin, so the text always names the same state that
    // the pin draws.
    val mapPinViewState = FakeMapPinViewState.value
    SwiftlyText(
        SwiftlyTextViewState(
            text = mapPinViewState.id,
            typography = SemanticTypography.BodyRegular,
            colorStyle = SemanticColor.LayoutOnSurface,
        ),
        Modifier.padding(start = SwiftlySpacing.b),
    )
    // Padded by SwiftlySpacing.c on every side, while the label above is only inset at the start
    // by SwiftlySpacing.b.
    SwiftlyMapPin(mapPinViewState, Modifier.padding(SwiftlySpacing.c))
    Spacer(modifier = Modifier.height(SwiftlySpacing.a))
}
