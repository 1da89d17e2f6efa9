package app.actions;

import com.caltano.platform.feature.identity.presentation.linkloyaltyid.DefaultPelraRixIdViewModel;
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdExternalEvent;
import com.urbanairship.permission.Permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SkipEventOrPermissionLogSupplier implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * The type of this object depends on variant: DefaultPelraRixIdViewModel for 0 and
     * Permission otherwise. A mismatch throws ClassCastException in invoke.
     */
    public final Object target;

    public SkipEventOrPermissionLogSupplier(Object target, int i) {
        this.variant = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                ((DefaultPelraRixIdViewModel) target).handleExternalEvent(PelraRixIdExternalEvent.DidSkip.INSTANCE);
                return Unit.INSTANCE;
            default:
                return "Checking permission status for " + ((Permission) target);
        }
    }
}
