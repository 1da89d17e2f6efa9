/*
 * Each call creates a fresh MutableStateFlow, seeded with the view state that the model maps from
 * its model state at the time of the call.
 */
package app.mvi.reducers;

import com.caltano.platform.framework.mvi.BaseMviModel;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlowFactory implements Function0 {
    public final /* synthetic */ BaseMviModel model;

    public /* synthetic */ StateFlowFactory(BaseMviModel baseMviModel) {
        this.model = baseMviModel;
    }

    @Override
    public final Object invoke() {
        // The model is read when invoke runs, not at construction, so later changes to its state
        // before the call are reflected.
        BaseMviModel baseMviModel = this.model;
        return StateFlowKt.MutableStateFlow(baseMviModel.mapViewState(baseMviModel.getModelState()));
    }
}
