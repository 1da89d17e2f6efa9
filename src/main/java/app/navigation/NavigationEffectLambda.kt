/*
 * Holds small function objects passed to Compose and SQLite APIs. There is a disposable effect
 * that attaches a destination listener to a nav controller and detaches it on dispose, a
 * connection callback that inserts a list of entities through a DAO, and a graphics-layer block
 * that pans and scales a layer from state. The effect and its dispose result share a single
 * listener instance.
 */
package app.navigation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.navigation.NavHostController
import androidx.sqlite.SQLiteConnection
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.urbanairship.automation.engine.AutomationDao_Impl

class DestinationListenerEffect(
    private val navController: NavHostController,
    private val router: BaseNavigationRouter
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val destinationChangeListener = DestinationChangeListener(router)
        navController.addOnDestinationChangedListener(destinationChangeListener)
        // Removal depends on passing this exact instance; a newly built listener would leave the
        // added one attached.
        return NestedComposableOnDispose(navController, destinationChangeListener)
    }
}

class NestedComposableOnDispose(
    private val navController: NavHostController,
    private val destinationChangeListener: DestinationChangeListener
) : DisposableEffectResult {
    override fun dispose() {
        navController.removeOnDestinationChangedListener(destinationChangeListener)
    }
}

class AutomationInsertTransaction(
    private val dao: AutomationDao_Impl,
    private val entities: ArrayList<*>
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        // Works on the connection passed in by the caller rather than opening its own.
        dao.b.insert(connection, entities)
    }
}

// Moves the layer against the offset scaled by the current scale, anchored at the top-left corner.
class OffsetScaleGraphicsLayer(
    private val offsetState: MutableState<Offset>,
    private val scaleState: MutableFloatState
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // With offset (10, 20) and scale 2 the translation is (-20, -40), because the offset is
        // multiplied by the scale before it is applied.
        val offsetX = -offsetState.value.x
        scope.translationX = scaleState.floatValue * offsetX
        val offsetY = -offsetState.value.y
        scope.translationY = scaleState.floatValue * offsetY
        scope.scaleX = scaleState.floatValue
        scope.scaleY = scaleState.floatValue
        scope.transformOrigin = TransformOrigin(0.0f, 0.0f)
    }
}
