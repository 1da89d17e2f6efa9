/*
 * Supplies a default by id: id 0 returns null, and every other id returns ShoppingListDto's
 * default value.
 */
package support;

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;

import com.caltano.platform.data.shoppinglist.model.ShoppingListDto;

import kotlin.jvm.functions.Function0;

public final class LocalBackPressedDefault implements Function0 {
    public final int id;

    public LocalBackPressedDefault(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    DynamicProvidableCompositionLocal local = LocalOnBackPressedDispatcherOwner.a;
                    // Callers of the id-0 variant get null, so they must handle the absence of a
                    // value.
                    return null;
                }
            default:
                return ShoppingListDto.defaultValue();
        }
    }
}
