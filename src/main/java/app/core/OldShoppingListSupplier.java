/*
 * Supplies SwiftlyEditableListViewState.OldShoppingList.e() whenever invoked, as a no-argument
 * Kotlin function.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;

import kotlin.jvm.functions.Function0;

public final class OldShoppingListSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SwiftlyEditableListViewState.OldShoppingList.e();
    }
}
