/*
 * Composable lambda that draws one tab's label: it keeps the tab's config and its selected state,
 * and on each run that is not skipped passes both to BottomNavigationItemLabel with changed flags
 * of 0.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig;
import com.caltano.platform.framework.compose.navigation.BottomNavigationItemLabelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomNavigationItemLabelContent implements Function2 {
    public final TabNavigationContextConfig tabConfig;
    public final boolean selected;

    public BottomNavigationItemLabelContent(TabNavigationContextConfig tabNavigationContextConfig, boolean z) {
        this.tabConfig = tabNavigationContextConfig;
        this.selected = z;
    }

    public final Object invoke(Object obj, Object obj2) {
        int changed = (Integer) obj2;
        ComposerImpl composer = (ComposerImpl) obj;
        // Same skip test as the bar: changed = 2 with bit 0 clear may skip, and any value whose
        // low two bits are not 2 draws the label.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            BottomNavigationItemLabelKt.BottomNavigationItemLabel(this.tabConfig, this.selected, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
