// Compose's list saver helpers are internal to the text module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotationRangeSaver
import androidx.compose.ui.text.save
import com.caltano.platform.data.shopperaccount.UserContextRequester
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState

/**
 * Picks one of three two-argument functions by kind: 0 is a visibility-change callback, 1 is a
 * saver step over annotation ranges, and any other kind is a Koin factory for
 * UserContextRequester.
 */
class UserContextProviderLambda(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> SwiftlyVisibilityTrackerViewState.onVisibilityChange(p1 as String, p2 as Boolean)
        1 -> run {
            val scope = p1 as androidx.compose.runtime.saveable.SaverScope
            val ranges = p2 as List<*>
            // Capacity is set to the input size because exactly one saved entry is added for each
            // range.
            val saved = ArrayList<Any?>(ranges.size)
            for (i in 0 until ranges.size) {
                // Each range is saved through AnnotationRangeSaver in the same scope, and input
                // order is kept. An element that is not an AnnotatedString.Range throws
                // ClassCastException.
                saved.add(save(ranges[i] as AnnotatedString.Range<out Any>, AnnotationRangeSaver, scope))
            }
            saved
        }

        else -> run {
            val scope = p1 as org.koin.core.scope.Scope
            val params = p2 as org.koin.core.parameter.ParametersHolder
            // The session interactor and the configuration provider are resolved by type from the
            // scope, with no qualifier and no parameters.
            UserContextRequester(
                scope.get<com.caltano.platform.domain.auth.DefaultSessionInteractor>(qualifier = null as org.koin.core.qualifier.Qualifier?, parameters = null),
                scope.get<com.caltano.platform.framework.config.AppConfigurationProvider>(qualifier = null as org.koin.core.qualifier.Qualifier?, parameters = null)
            )
        }
    }
}
