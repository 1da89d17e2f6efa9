/*
 * Defers one of two actions until invoke: case 0 tells the store locator map view model that a
 * marker for the given store was selected, and every other index builds a message describing a
 * schedule execution result. Receiver and argument are stored untyped and cast inside each branch,
 * so their runtime types must match the index or invoke throws ClassCastException.
 */
package app.map;

import com.caltano.platform.domain.store.model.StoreSummaryV2;
import com.caltano.platform.feature.priretix.presentation.map.DefaultStoreLocatorMapViewModel;
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapIntent$OnMapMarkerSelected;
import com.caltano.platform.framework.mvi.BaseMviModel;
import com.urbanairship.automation.engine.PreparedSchedule;
import com.urbanairship.automation.engine.ScheduleExecuteResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StoreMarkerDispatchThunk implements Function0 {
    public final Object argument;
    public final int caseIndex;
    public final Object receiver;

    public StoreMarkerDispatchThunk(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                BaseMviModel viewModel = (DefaultStoreLocatorMapViewModel) this.receiver;
                StoreSummaryV2 store = (StoreSummaryV2) this.argument;
                // Only the store id reaches the view model, wrapped in a marker-selected intent;
                // the rest of the summary is not passed on.
                viewModel.onIntent(new StoreLocatorMapIntent$OnMapMarkerSelected(store.id));
                return Unit.INSTANCE;
            default:
                PreparedSchedule schedule = (PreparedSchedule) this.receiver;
                ScheduleExecuteResult result = (ScheduleExecuteResult) this.argument;
                return "Executing result " + schedule.a.a + " " + result;
        }
    }
}
