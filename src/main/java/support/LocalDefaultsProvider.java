/*
 * Three-way supplier keyed by id: id 0 returns null, id 1 returns OfferItemAttributesDto's default
 * value, and any other id returns Unit.
 */
package support;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;

import com.caltano.platform.data.shoppinglist.model.OfferItemAttributesDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocalDefaultsProvider implements Function0 {
    public final int id;

    public LocalDefaultsProvider(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    DynamicProvidableCompositionLocal local = LocalActivityResultRegistryOwner.a;
                    // Callers of id 0 receive null rather than an object and must handle that
                    // case.
                    return null;
                }
            case 1:
                return OfferItemAttributesDto.defaultValue();
            // Example: ids 2 and -1 both land here and yield Unit.
            default:
                return Unit.INSTANCE;
        }
    }
}
