/*
 * Draws the bottom tab bar as a composable lambda. When the composer lets it run, invoke lays out
 * a bar of height 80 filled with the theme's tab bar surface color. It builds a new
 * BottomNavigationBarContent from the four stored collaborators on each run and passes it in as
 * the bar's row content. The fields are set once in the constructor and only read after that.
 */
package app.navigation;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.ComposeSwiftlyColor;
import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.framework.compose.navigation.NavigationContextState;
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher;
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomNavigationContent implements Function2 {
    public final DefaultBadgeNotificationChannel badgeNotificationChannel;
    /**
     * Raw list of tab configurations, handed unchanged to the bar content; its element type is not
     * checked here.
     */
    public final ArrayList tabConfigs;
    public final NavigationContextState navigationContextState;
    public final DefaultNavigationContextSwitcher navigationContextSwitcher;

    public BottomNavigationContent(DefaultBadgeNotificationChannel defaultBadgeNotificationChannel, ArrayList arrayList, NavigationContextState navigationContextState, DefaultNavigationContextSwitcher defaultNavigationContextSwitcher) {
        this.badgeNotificationChannel = defaultBadgeNotificationChannel;
        this.tabConfigs = arrayList;
        this.navigationContextState = navigationContextState;
        this.navigationContextSwitcher = defaultNavigationContextSwitcher;
    }

    public final Object invoke(Object obj, Object obj2) {
        int changed = (Integer) obj2;
        ComposerImpl composer = (ComposerImpl) obj;
        // shouldExecute gets two inputs from the changed flags: whether the low two bits differ
        // from 2, and bit 0 as a force flag. With changed = 2 the first is false and bit 0 is
        // clear, so the body may be skipped; with changed = 1 the low bits are 1, the first is
        // true and the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The surface color is read with composer.consume at this point, so it comes from the
            // theme composition local in scope where the bar is drawn.
            BottomNavigationKt.BottomNavigation_PEIptTM(BottomNavigationKt.height_3ABfNKs(Modifier.Companion, 80), ((ComposeSwiftlyColor) composer.consume(SwiftlyThemeKt.getLocalSwiftlyColor())).getTabBarTabBarSurface_0d7_KjU(), 0L, 0.0F, (Function3) ComposableLambdaKt.rememberComposableLambda(894264, true, tabs(new BottomNavigationBarContent(this.badgeNotificationChannel, this.tabConfigs, this.navigationContextState, this.navigationContextSwitcher)), composer, 54), composer, 24582);
        } else {
            // A skipped run must still move the composer past this group, or the groups that
            // follow would be read out of step.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // BottomNavigationBarContent has only its typed composable invoke; ComposableLambda calls the
    // erased one, which this lambda supplies.
    private static Function3 tabs(BottomNavigationBarContent content) {
        return (scope, composer, changed) -> {
            content.invoke((RowScope) scope, (Composer) composer, (Integer) changed);
            return Unit.INSTANCE;
        };
    }
}
