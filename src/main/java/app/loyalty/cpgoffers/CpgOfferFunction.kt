/*
 * Implements two single-argument functions chosen by kind, each casting the captured object and
 * the argument to the types its branch needs. Kind 0 is a reducer for the CPG offer details state
 * that copies the configured rebate badge flag into it. Any other kind is a draw callback that
 * paints a solid bar along the bottom of the drawing area in the captured border's color.
 */
package app.loyalty.cpgoffers

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import com.caltano.platform.componentlibrary.compose.util.Border
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferDetailsModelState
import com.caltano.platform.ui.loyalty.cpgoffers.DefaultCpgOfferDetailsViewModel

// [kind] selects which of the two merged functions runs.
class CpgOfferFunction(
    private val captured: Any,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val model = captured as DefaultCpgOfferDetailsViewModel
                val state = value as CpgOfferDetailsModelState
                // Only showBadge changes; every other field of the state is kept by copy.
                return state.copy(
                    showBadge = model.dependencies.appConfigurationProvider.loyaltyConfiguration
                        .rebatesConfiguration.showBadge
                )
            }
            else -> {
                val border = captured as Border
                with(value as DrawScope) {
                    val thickness = border.width.toPx()
                    if (thickness != 0f) {
                        // Fills a bar of the border's thickness along the bottom edge.
                        val path = Path()
                        val width = size.width
                        val height = size.height
                        path.moveTo(0f, height)
                        // For a height of 100 px and a thickness of 4 px, top is 96, so the bar
                        // covers y 96 to 100 across the full width.
                        val top = height - thickness
                        path.lineTo(0f, top)
                        path.lineTo(width, top)
                        path.lineTo(width, height)
                        path.close()
                        drawPath(path, border.color, style = Fill)
                    }
                }
                return Unit
            }
        }
    }
}
