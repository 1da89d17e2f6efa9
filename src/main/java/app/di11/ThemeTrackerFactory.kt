/*
 * Koin definition that resolves the Android Context from the given scope and wraps it in a new
 * theme tracker.
 */
package app.di11

import android.content.Context
import com.caltano.platform.util.theme.AndroidThemeTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ThemeTrackerFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = AndroidThemeTracker(p1.get<Context>())
}
