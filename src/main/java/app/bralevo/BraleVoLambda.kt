/*
 * Runs one of two callbacks depending on kind. Kind 0 adds one lazy grid item for each text state
 * in the target list. Any other kind passes a Boolean to the view model as a flag update. Both
 * branches return Unit.
 */
package app.bralevo

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.loyalty.bralevo.DefaultBraleVoViewModel
import gardezo.BraleVoFlagUpdater

class BraleVoLambda(
    val kind: Int,
    val target: Any,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // kind selects which lambda body runs
        when (kind) {
            0 -> {
                // For kind 0, target must be an ArrayList of SwiftlyTextViewState and p1 a
                // LazyGridScope, or the casts throw ClassCastException.
                val text = target as java.util.ArrayList<SwiftlyTextViewState>
                (p1 as LazyGridScope).run {
                    // Items are added in list order, one grid cell per entry, so an empty list
                    // adds nothing.
                    for (text in text) item { with(SwiftlyTextItemLambda(text)) { invoke() } }
                }
                return Unit
            }
            else -> {
                // Every non-zero kind lands here, so p1 must be a Boolean and target the view
                // model.
                val showFeedbackUrlToggleLinkVisible = p1 as Boolean
                (target as DefaultBraleVoViewModel).updateState(
                    BraleVoFlagUpdater(
                        showFeedbackUrlToggleLinkVisible,
                    ),
                )
                return Unit
            }
        }
    }
}
