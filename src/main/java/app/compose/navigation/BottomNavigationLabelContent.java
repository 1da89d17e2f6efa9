/*
 * Supplies a bottom navigation item's label slot as a Compose lambda. It captures a tab
 * configuration and a flag for whether label text shows, and passes both to
 * BottomNavigationItemLabel each time Compose invokes it.
 */
package app.compose.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig;
import com.caltano.platform.framework.compose.navigation.BottomNavigationItemLabelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomNavigationLabelContent implements Function2 {
    public final TabNavigationContextConfig $config;
    public final boolean $showLabelText;

    public BottomNavigationLabelContent(TabNavigationContextConfig tabNavigationContextConfig, boolean showLabelText, int changedFlags) {
        this.$config = tabNavigationContextConfig;
        this.$showLabelText = showLabelText;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Compose calls the generic form with boxed arguments. This unboxes the int flags,
        // delegates to the typed overload and returns Unit, the slot's result type.
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The label receives flags built by updateChangedFlags(1) instead of the caller's $changed
        // value.
        BottomNavigationItemLabelKt.BottomNavigationItemLabel(this.$config, this.$showLabelText, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
