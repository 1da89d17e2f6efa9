/*
 * Forwards each no-argument call to the OldShoppingList editable list's third child serializer
 * accessor and returns its result.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;

import kotlin.jvm.functions.Function0;

public final class OldShoppingListThirdSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SwiftlyEditableListViewState.OldShoppingList.thirdChildSerializer();
    }
}
