package app.compose.screens

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent.StartPrireTix

class StartEventArgumentLambda(private val event: ExternalEvent) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = (p1 as NavArgumentBuilder).run {
        type = NavType.BoolType
        nullable = false
        // Defaults to true when the event is not StartPrireTix or tertiaryFlag is null.
        defaultValue = (event as? StartPrireTix)
            ?.tertiaryFlag ?: true
    }
}
