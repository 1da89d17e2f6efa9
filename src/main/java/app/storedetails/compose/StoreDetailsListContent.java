/*
 * Acts as a composable lambda that recomposes the store-details list from a captured list and
 * stored change flags, using the caller's Composer and returning the helper's result.
 */
package app.storedetails.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.priretix.storedetails.StoreDetailsScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class StoreDetailsListContent implements Function2 {
    public final List list;
    public final int changed;

    /**
     * The constructor takes the flags before the list.
     */
    public StoreDetailsListContent(int changed, List list) {
        this.list = list;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        List list = this.list;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The integer argument was only type-checked above, and the stored flags go to the helper.
        return StoreDetailsScreenKt.recomposeStoreDetailsList(this.changed, composer, list);
    }
}
