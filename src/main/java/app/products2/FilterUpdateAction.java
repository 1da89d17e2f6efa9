/*
 * A no-argument function with two unrelated behaviors chosen by kind. It holds two untyped
 * captured values whose types depend on that kind. Kind 0 rewrites the search model's value
 * filters; any other kind builds a log message from a String and a Request.
 */
package app.products2;

import app.filters.ValueFilterMatcher;
import app.functions3.CropButtonDescriptionUpdater;

import com.caltano.platform.feature.products.presentation.search.DefaultSearchViewModel;
import com.caltano.platform.feature.products.presentation.search.SearchModelState;
import com.caltano.platform.feature.products.presentation.search.ValueFilter;
import com.caltano.platform.framework.mvi.BaseMviModel;
import com.caltano.platform.util.ListExtKt;
import com.urbanairship.http.Request;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterUpdateAction implements Function0 {
    public final int kind;
    public final Object $arg1;
    public final Object $arg2;

    public FilterUpdateAction(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.$arg1 = arg1;
        this.$arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Replaces the matching value filter in the model state.
                BaseMviModel viewModel = (DefaultSearchViewModel) this.$arg1;
                ValueFilter valueFilter = (ValueFilter) this.$arg2;
                // The list returned by replaceItemMatching, not the state's own list, is what goes
                // into the state update below.
                ArrayList filters = ListExtKt.replaceItemMatching(((SearchModelState) viewModel.getModelState()).valueFilters, new ValueFilterMatcher(valueFilter, 1), new DefaultTextChangeLambda(valueFilter));
                viewModel.updateState(new CropButtonDescriptionUpdater(filters, 1));
                return Unit.INSTANCE;
            default:
                // For example, arg1 "abc" gives "Fetching contact channels for abc request: "
                // followed by the Request's string form. A null arg1 prints as null.
                return "Fetching contact channels for " + (String) this.$arg1 + " request: " + (Request) this.$arg2;
        }
    }
}
