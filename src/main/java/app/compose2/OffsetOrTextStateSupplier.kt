package app.compose2

import androidx.compose.foundation.MagnifierNode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

/**
 * Three Function0 lambdas behind one switch.
 *
 * Case 0 returns the origin of the magnifier node's layout coordinates in root space, or Offset.Unspecified when
 * there are no coordinates yet.
 *
 * Case 1 creates a MutableState holding the search text with the cursor at its end.
 *
 * Case 2 runs the captured block.
 */
public class OffsetOrTextStateSupplier(
    val `owner`: Any?,
    val `kind`: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (`kind`) {
            0 -> {
                // Null coordinates give Offset.Unspecified, not Offset.Zero, so a node without
                // coordinates can be told apart from one at the root origin.
                return ((owner as MagnifierNode)
                    .F.value as LayoutCoordinates?)?.localToRoot(
                    Offset.Zero,
                ) ?: Offset.Unspecified
            }
            1 -> {
                owner as SwiftlySearchBarViewState
                // The collapsed selection at the text length puts the cursor after the last
                // character; "milk" gives TextRange(4, 4).
                val textLength = owner.text.length

                return mutableStateOf(
                    value = TextFieldValue(
                        text = owner.text,
                        selection = TextRange(start = textLength, end = textLength),
                    )
                )
            }
            else -> {
                (owner as Function0<Unit>).invoke()
                // Unit is returned whatever the block does.
                return kotlin.Unit
            }
        }
    }
}
