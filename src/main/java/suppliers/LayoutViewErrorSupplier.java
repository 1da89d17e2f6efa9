/*
 * Returns, by construction index, one of two fixed error messages about layout hosting and cached
 * asset metadata, a createSerializer result for grid display mode or skeleton decorator style, or
 * Unit for index 3. Each value is produced on every invoke; none is stored.
 */
package suppliers;

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataDisplayMode;
import com.urbanairship.android.layout.ui.ThomasLayoutViewFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

// Supplies one of several lazily created values, picked by index.
public final class LayoutViewErrorSupplier implements Function0 {
    /**
     * Index 3 yields only Unit, so a caller using it gets no payload; indexes above 3 or below 0
     * pick the skeleton style factory.
     */
    public final int index;

    public LayoutViewErrorSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: 
            {
                MutableStateFlow mutableStateFlow = ThomasLayoutViewFactory.a;
                return "SimpleLayoutView must be hosted by an Activity! Current Activity is null.";
            }
            case 1: 
            {
                return "Failed to write cached asset metadata to parcel!";
            }
            case 2: 
            {
                return RebatesListDataDisplayMode.Grid.createSerializer();
            }
            case 3: 
            {
                return Unit.INSTANCE;
            }
            default: 
            {
                return SwiftlyDecoratorStyle.Skeleton.createSerializer();
            }
        }
    }
}
