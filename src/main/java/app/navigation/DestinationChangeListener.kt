/*
 * Adapts a navigation router into a NavController destination-change listener;
 * DestinationListenerEffect creates one, adds it to a controller and removes it on disposal.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

class DestinationChangeListener(private val router: BaseNavigationRouter) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        navController: NavController,
        navDestination: NavDestination,
        bundle: Bundle?
    ) {
    }
}
