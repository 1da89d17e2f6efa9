/*
 * Four-way supplier picked by id: id 0 makes a new random UUID string on each call, id 1 returns
 * the CommonViewState default, id 2 writes a debug log line and returns Unit, and any other id
 * returns the DiscountQualified product card's default state.
 */
package support;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.util.SlogKt;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MiscSupplier implements Function0 {
    public final int id;

    public MiscSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return UUID.randomUUID().toString();
            case 1:
                return CommonViewState.defaultValue();
            case 2:
                {
                    Logger logger = SlogKt.getLogger();
                    String str = logger.b;
                    Severity severity = Severity.Debug;
                    // Logs only when the logger's minimum severity is at or below Debug in
                    // Severity's enum order, so a minimum of Info or higher skips processLog
                    // entirely.
                    if (logger.a.getMinSeverity().compareTo(severity) <= 0) {
                        logger.processLog(severity, str, null, "SwiftlyAlert onTap for 'ToastSuccess'");
                    }
                    return Unit.INSTANCE;
                }
            default:
                return SwiftlyHProductCardViewState.Loaded.DiscountQualified.defaultValue();
        }
    }
}
