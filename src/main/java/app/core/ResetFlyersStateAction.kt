/*
 * Holds small state helpers: a tap-action forwarder, an action that clears the events table, and a
 * reducer that ends flyer list submission.
 */
package app.core

import androidx.sqlite.SQLiteConnection
import com.caltano.platform.flyers.presentation.list.FlyersListModelState
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

internal object DiscountQualifiedViewStateMapper : (String) -> Unit {
    override fun invoke(result: String) =
        SwiftlyHProductCardViewState.Loaded.DiscountQualified.discardTapAction(result)
}

internal object DeleteAllEventsAction : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("DELETE FROM events")
        // Closing in finally releases the prepared statement even if step throws. A single step
        // runs the DELETE to completion.
        try {
            statement.step()
        } finally {
            statement.close()
        }
    }
}

internal object ResetFlyersStateAction : (FlyersListModelState) -> FlyersListModelState {
    /**
     * copy keeps every other field; only isSubmitting is forced to false.
     */
    override operator fun invoke(state: FlyersListModelState): FlyersListModelState = state.copy(
        isSubmitting = false,
    )
}
