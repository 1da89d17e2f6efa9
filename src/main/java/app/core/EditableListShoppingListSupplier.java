/*
 * Supplies SwiftlyEditableListViewState.ShoppingList.d() on each call, as a no-argument Kotlin
 * function.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;

import kotlin.jvm.functions.Function0;

public final class EditableListShoppingListSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SwiftlyEditableListViewState.ShoppingList.d();
    }
}
