package app.lambdas.general;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lazy value supplier keyed by caseIndex. Case 3 logs a click and returns Unit.
 */
public final class CashbackLazyValueA implements Function0 {
    public final int caseIndex;

    public CashbackLazyValueA(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        // The serializer cases (0 to 2, 4 and the rest) are taken out: their classes exist nowhere.
        switch (this.caseIndex) {
            case 3:
                Logger logger = SlogKt.getLogger();
                Severity severity = Severity.Debug;
                String str = logger.getTag();
                // Logged only when the minimum severity is Debug or lower. A higher threshold
                // skips processLog.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, null, "SwiftlyProp65: 'Minimal' onClick");
                }
                return Unit.INSTANCE;
        }
        return null;
    }
}
