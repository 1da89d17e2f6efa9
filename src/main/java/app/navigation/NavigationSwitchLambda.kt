/*
 * A tab's click callback, written as a plain function object so it can go wherever a () -> Unit is
 * expected; the context switch happens when it is invoked, not when it is built.
 */
package app.navigation

import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher

/** A tab's click handler: kind 0 switches to the tab's context. */
class NavigationSwitchLambda(
    private val kind: Int,
    private val contextSwitcher: DefaultNavigationContextSwitcher,
    private val config: TabNavigationContextConfig,
) : () -> Unit {
    override fun invoke() {
        // The constructor accepts any Int, so a kind other than 0 only fails when the tab is
        // clicked.
        when (kind) {
            0 -> contextSwitcher.switchContext(config.navigationContext)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
