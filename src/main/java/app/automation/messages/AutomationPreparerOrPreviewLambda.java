/*
 * Packs two unrelated two-argument lambdas into one Function2, selected by a kind that each
 * constructor fixes. Kind 0 captures a preparer and a frequency checker and, given schedule info
 * and data, assembles a PreparedSchedule. Kind 1 captures a row view state and a fake and renders
 * a Compose preview of that row.
 */
package app.automation.messages;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyFakeRowViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;
import com.urbanairship.automation.engine.AutomationPreparer;
import com.urbanairship.automation.engine.PreparedSchedule;
import com.urbanairship.automation.engine.PreparedScheduleData;
import com.urbanairship.automation.engine.PreparedScheduleInfo;
import com.urbanairship.automation.limits.FrequencyLimitManager$getFrequencyChecker$2$frequencyChecker$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AutomationPreparerOrPreviewLambda implements Function2 {
    public final int kind;
    public final Object preparerOrRow;
    public final Object checkerOrFake;

    /**
     * The int argument is not stored; kind is set to 1 whatever is passed.
     */
    public AutomationPreparerOrPreviewLambda(SwiftlyFakeRowViewState swiftlyFakeRowViewState, ViewStateFake viewStateFake, int i) {
        this.kind = 1;
        this.preparerOrRow = swiftlyFakeRowViewState;
        // The fake is cast to Enum, so a ViewStateFake that is not an enum constant throws
        // ClassCastException during construction.
        this.checkerOrFake = (Enum) viewStateFake;
    }

    public AutomationPreparerOrPreviewLambda(AutomationPreparer automationPreparer, FrequencyLimitManager$getFrequencyChecker$2$frequencyChecker$1 frequencyChecker) {
        this.kind = 0;
        this.preparerOrRow = automationPreparer;
        this.checkerOrFake = frequencyChecker;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    AutomationPreparer automationPreparer = (AutomationPreparer) this.preparerOrRow;
                    FrequencyLimitManager$getFrequencyChecker$2$frequencyChecker$1 frequencyChecker = (FrequencyLimitManager$getFrequencyChecker$2$frequencyChecker$1) this.checkerOrFake;
                    PreparedScheduleInfo preparedScheduleInfo = (PreparedScheduleInfo) obj;
                    PreparedScheduleData preparedScheduleData = (PreparedScheduleData) obj2;
                    // The returned class is discarded; the call throws NullPointerException if the
                    // preparer is null, before any schedule is built.
                    automationPreparer.getClass();
                    // The preparer contributes nothing else here; the captured checker becomes the
                    // third constructor argument next to the incoming info and data.
                    return new PreparedSchedule(preparedScheduleInfo, preparedScheduleData, frequencyChecker);
                }
            default:
                {
                    SwiftlyFakeRowViewState rowViewState = (SwiftlyFakeRowViewState) this.preparerOrRow;
                    Enum fake = (Enum) this.checkerOrFake;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The Integer argument is unboxed and ignored; RenderPreview receives
                    // updateChangedFlags(1) instead of the caller's flags.
                    rowViewState.RenderPreview((ViewStateFake) fake, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
