/*
 * A no-argument callback that sends the OnApplyFilters intent to the captured search view model
 * and returns Unit. Each invocation sends the intent again.
 */
package app.products2;

import com.caltano.platform.feature.products.presentation.search.DefaultSearchViewModel;
import com.caltano.platform.feature.products.presentation.search.SearchIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplyFiltersAction implements Function0 {
    public final DefaultSearchViewModel $viewModel;

    public ApplyFiltersAction(DefaultSearchViewModel defaultSearchViewModel) {
        this.$viewModel = defaultSearchViewModel;
    }

    @Override
    public final Object invoke() {
        this.$viewModel.onIntent(SearchIntent.OnApplyFilters.INSTANCE);
        return Unit.INSTANCE;
    }
}
