/*
 * Captures a tab bar item view state, a modifier and a selected flag so the SwiftlyTabBarItem
 * composable can be called again through Function2.invoke with a supplied Composer.
 */
package ui.tabbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlytabbaritem.SwiftlyTabBarItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyTabBarItemViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabBarItemContent implements Function2 {
    public final SwiftlyTabBarItemViewState viewState;
    public final Modifier modifier;
    public final boolean selected;

    /**
     * The changed argument is accepted but not stored, so it has no effect on later calls.
     */
    public TabBarItemContent(SwiftlyTabBarItemViewState viewState, Modifier modifier, boolean selected, int changed) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer)composerObject;
        ((Number)changedFlags).intValue();
        // The flag int passed to invoke is discarded, and the fixed value 385 goes through
        // updateChangedFlags on every call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        SwiftlyTabBarItemKt.SwiftlyTabBarItem(this.viewState, this.modifier, this.selected, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
