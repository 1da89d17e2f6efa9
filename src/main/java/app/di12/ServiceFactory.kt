/*
 * Builds one service on demand from a target whose type must match the kind, returning it as Any.
 */
package app.di12

import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.caltano.platform.di.navigationRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.urbanairship.messagecenter.ui.widget.MessageRecyclerView
import org.koin.core.scope.Scope

/**
 * Kind 0 yields the accessibility manager of a [Context], any other kind the navigation router of a [Scope].
 */
class ServiceFactory(private val target: Any, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            // These casts throw ClassCastException when the target does not fit the kind, for
            // example a Scope passed with kind 0.
            val context = target as Context
            val i = MessageRecyclerView.W0
            context.getSystemService("accessibility") as AccessibilityManager
        }
        else -> {
            val scope = target as Scope
            val qualifier = navigationRouterQualifier
            // The router is looked up under the navigation router qualifier with no parameters.
            scope.get(BaseNavigationRouter::class, qualifier, null) as BaseNavigationRouter
        }
    }
}
