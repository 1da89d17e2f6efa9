/*
 * Forwards a Boolean to the search view model as an OnToggleRowClicked intent paired with the
 * captured flag, returning Unit. Each call sends a new intent object.
 */
package app.products2;

import com.caltano.platform.feature.products.presentation.search.DefaultSearchViewModel;
import com.caltano.platform.feature.products.presentation.search.Flag;
import com.caltano.platform.feature.products.presentation.search.SearchIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleRowAction implements Function1 {
    public final DefaultSearchViewModel $viewModel;
    public final Flag $flag;

    public ToggleRowAction(DefaultSearchViewModel defaultSearchViewModel, Flag flag) {
        this.$viewModel = defaultSearchViewModel;
        this.$flag = flag;
    }

    @Override
    public final Object invoke(Object p1) {
        // A null argument fails here on unboxing, before any intent is sent.
        boolean checked = ((Boolean) p1).booleanValue();
        this.$viewModel.onIntent(new SearchIntent.OnToggleRowClicked(this.$flag, checked));
        return Unit.INSTANCE;
    }
}
