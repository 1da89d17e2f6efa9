/*
 * Composable lambda that runs the top-level Navigation composable with the collaborators fixed at
 * construction. It has no skip test, so each call runs Navigation. Navigation gets
 * updateChangedFlags(9) as its flags in place of the value the caller passes.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;

import com.caltano.platform.framework.compose.navigation.NavigationConfigurationHelper;
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler;
import com.caltano.platform.framework.compose.navigation.NavigationKt;
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher;
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationContent implements Function2 {
    public final NavigationConfigurationHelper configurationHelper;
    public final DefaultNavigationContextSwitcher contextSwitcher;
    public final NavigationEventHandler eventHandler;
    public final DefaultBadgeNotificationChannel badgeNotificationChannel;
    /**
     * Forwarded to Navigation as is; this class never calls it itself.
     */
    public final Function0 action;
    public final LifecycleOwner lifecycleOwner;

    public NavigationContent(NavigationConfigurationHelper navigationConfigurationHelper, DefaultNavigationContextSwitcher defaultNavigationContextSwitcher, NavigationEventHandler navigationEventHandler, DefaultBadgeNotificationChannel defaultBadgeNotificationChannel, Function0 function0, LifecycleOwner lifecycleOwner, int i) {
        this.configurationHelper = navigationConfigurationHelper;
        this.contextSwitcher = defaultNavigationContextSwitcher;
        this.eventHandler = navigationEventHandler;
        this.badgeNotificationChannel = defaultBadgeNotificationChannel;
        this.action = function0;
        this.lifecycleOwner = lifecycleOwner;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The composer this lambda was called with is passed on, so Navigation's groups nest
        // inside the caller's group.
        NavigationKt.Navigation(this.configurationHelper, this.contextSwitcher, this.eventHandler, this.badgeNotificationChannel, this.action, this.lifecycleOwner, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
