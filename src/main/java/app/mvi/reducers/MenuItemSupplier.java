/*
 * Runs one of three deferred actions picked by the selector fixed at construction.
 */
package app.mvi.reducers;

import com.caltano.platform.ui.componentCore.DropdownMenuItem;
import com.caltano.platform.ui.componentCore.TopBarTrailingContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MenuItemSupplier implements Function0 {
    public final /* synthetic */ int selector;

    public /* synthetic */ MenuItemSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Selector 0 returns Unit and does nothing else, so it can stand in as a no-op callback. 1
        // returns the dropdown item serializer, and any other value returns the trailing text
        // serializer.
        switch (this.selector) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return DropdownMenuItem.createSerializer();
            default:
                return TopBarTrailingContent.Text.createSerializer();
        }
    }
}
