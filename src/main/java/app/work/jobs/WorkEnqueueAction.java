/*
 * Packs two deferred actions into one no-argument function selected by kind: kind 0 runs an
 * EnqueueRunnable for the stored work continuation, and any other kind sends the
 * permission-enabled intent to its view model.
 */
package app.work.jobs;

import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.utils.EnqueueRunnable;

import com.caltano.platform.feature.identity.presentation.pelrolor.DefaultPelroLorViewModel;
import com.caltano.platform.feature.identity.presentation.pelrolor.PelroLorIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WorkEnqueueAction implements Function0 {
    public final int kind;
    public final Object target;

    public WorkEnqueueAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // run is called directly rather than posted, so the enqueue work happens on
                // whichever thread calls invoke and has finished before Unit is returned.
                new EnqueueRunnable((WorkContinuationImpl) obj).run();
                return Unit.INSTANCE;
            default:
                ((DefaultPelroLorViewModel) obj).onIntent(PelroLorIntent.OnPermissionEnabled.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
