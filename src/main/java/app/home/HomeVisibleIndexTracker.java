/*
 * Visibility callback for one home page item at a fixed index: when told the item is visible it
 * records the index, as its decimal string, in the set returned by getTrackedIndexes.
 */
package app.home;

import com.caltano.platform.ui.home.DefaultHomePageViewModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeVisibleIndexTracker implements Function2 {
    public final int $index;
    public final DefaultHomePageViewModel $viewModel;

    public HomeVisibleIndexTracker(DefaultHomePageViewModel defaultHomePageViewModel, int index) {
        this.$viewModel = defaultHomePageViewModel;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object key, Object visible) {
        // The set is fetched and changed in place on each call, so any change made here lands in
        // that returned set.
        Set trackedIndexes = this.$viewModel.getTrackedIndexes();
        // Remember the index once, the first time the flag is true.
        if ((Boolean) visible) {
            int index = this.$index;
            // Index 3 becomes the string "3"; a later true call finds it and leaves the set as is,
            // a false call adds nothing, and a null flag throws when unboxed.
            if (!trackedIndexes.contains(String.valueOf(index))) {
                trackedIndexes.add(String.valueOf(index));
            }
        }
        return Unit.INSTANCE;
    }
}
