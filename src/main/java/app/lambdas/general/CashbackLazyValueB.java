package app.lambdas.general;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.SwiftlyDeviceClass;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ActionResult;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarTextPosition;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lazy value supplier keyed by caseIndex. Case 3 logs a click and returns Unit, and the other
 * indexes return serializers.
 */
public final class CashbackLazyValueB implements Function0 {
    public final int caseIndex;

    public CashbackLazyValueB(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ActionResult.createSerializer();
            case 1:
                return CashbackBalanceExternalEvent.createSerializer();
            case 2:
                return SwiftlyDeviceClass.createSerializer();
            case 3:
                Logger logger = SlogKt.logger;
                Severity severity = Severity.Debug;
                String str = logger.tag;
                // Logged only when the configured minimum severity is Debug or below.
                if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, "SwiftlyProp65: 'Maximal' onClick", null);
                }
                return Unit.INSTANCE;
            case 4:
                return SwiftlyProgressBarTextPosition.createSerializer();
            // Indexes outside 0 to 4 fall through to this serializer.
            default:
                return SwiftlyChallengeCardViewState.Content.Complete.createSerializer();
        }
    }
}
