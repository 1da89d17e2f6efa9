package app.lambdas.general;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.RoundedImageAdDTO;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ActionRequestItem;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceArguments;
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarSizeType;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lazy value supplier keyed by caseIndex. Case 3 logs and returns Unit, and every other index
 * returns a serializer.
 */
public final class CashbackLazyValueA implements Function0 {
    public final int caseIndex;

    public CashbackLazyValueA(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ActionRequestItem.createSerializer();
            case 1:
                return CashbackBalanceArguments.createSerializer();
            case 2:
                return RoundedImageAdDTO.createSerializer();
            case 3:
                Logger logger = SlogKt.logger;
                Severity severity = Severity.Debug;
                String str = logger.tag;
                // Logged only when the minimum severity is Debug or lower. A higher threshold
                // skips processLog.
                if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, "SwiftlyProp65: 'Minimal' onClick", null);
                }
                return Unit.INSTANCE;
            case 4:
                return SwiftlyProgressBarSizeType.createSerializer();
            // Any index outside 0 to 4, negatives included, returns this serializer.
            default:
                return SwiftlyChallengeCardViewState.Content.Active.createSerializer();
        }
    }
}
