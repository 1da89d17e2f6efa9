package app.reducers4

import androidx.compose.ui.layout.Placeable
import com.caltano.platform.ui.brandlandingpage.presentation.video.BriveTecPageVideoModelState

/** Marks the video state as loading, or places nothing, selected by [variant]. */
class LoadingStateReducer(
    val variant: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any = when (variant) {
        0 -> {
            val state = p1 as BriveTecPageVideoModelState
            // Only isLoading changes; the other fields are copied as they are.
            state.copy(isLoading = true)
        }

        else -> {
            // Every other variant accepts a placement scope and places nothing.
            val intent = p1 as Placeable.PlacementScope
            Unit
        }
    }
}
