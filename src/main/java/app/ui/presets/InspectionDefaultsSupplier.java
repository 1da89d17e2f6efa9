/*
 * Returns one value chosen by kind on each invoke: null for kind 0, a second child serializer from
 * SwiftlyRowViewState.TintedTexts for kind 1, and a ClippedRebatesResponse child serializer for
 * any other kind.
 */
package app.ui.presets;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.tooling.InspectionTablesKt;

import com.caltano.platform.swiftlyservice.loyalty.model.ClippedRebatesResponse;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class InspectionDefaultsSupplier implements Function0 {
    public final int kind;

    public InspectionDefaultsSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    StaticProvidableCompositionLocal inspectionTablesLocal = InspectionTablesKt.LocalInspectionTables;
                    return null;
                }
            case 1:
                return SwiftlyRowViewState.TintedTexts.createSecondChildSerializer();
            // Every kind other than 0 or 1 lands here, so the default branch also covers
            // unexpected or negative values instead of throwing.
            default:
                return ClippedRebatesResponse.createChildSerializer();
        }
    }
}
