/*
 * Captures the selected state, icon painter, count badge view state and a flag int so the
 * SwiftlyTabBarIcon composable can be called again through Function2.invoke with a supplied
 * Composer.
 */
package ui.tabbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlytabbaritem.SwiftlyTabBarItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyCountBadgeViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabBarIconContent implements Function2 {
    public final boolean selected;
    public final Painter icon;
    public final SwiftlyCountBadgeViewState viewState;
    public final int changed;

    public TabBarIconContent(boolean selected, Painter icon, SwiftlyCountBadgeViewState viewState, int changed) {
        this.selected = selected;
        this.icon = icon;
        this.viewState = viewState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer)composerObject;
        ((Number)changedFlags).intValue();
        // The flag int passed to invoke is discarded; the stored changed value, with its lowest
        // bit set (for example 2 becomes 3), goes through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments keep the constructor's order, with the composer and flags appended last.
        SwiftlyTabBarItemKt.SwiftlyTabBarIcon(this.selected, this.icon, this.viewState, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
