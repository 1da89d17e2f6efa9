/*
 * Adapts the scanner screen's content composable to an untyped four-argument function. invoke
 * casts the view state and composer and hands them, with the held view model, to
 * ScannerScreenContent.
 */
package app.composables;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.scan.ScannerScreenContentKt;
import com.caltano.platform.feature.scan.presentation.AndroidScannerScreenViewModel;
import com.caltano.platform.feature.scan.presentation.screen.ScannerScreenViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The scanner screen's content, as SwiftlyScreen calls it: the column scope, the view state, the
 * composer and the changed flags. Kind 1 is the product scanner.
 */
public final class ScannerContentLambda implements Function4 {
    public final AndroidScannerScreenViewModel model;
    public final int kind;

    public ScannerContentLambda(AndroidScannerScreenViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object viewState, Object composer, Object changed) {
        // A view state of any other type fails this cast with ClassCastException before anything
        // is drawn. The scope and changed arguments are not passed on.
        ScannerScreenContentKt.ScannerScreenContent(model, (ScannerScreenViewState) viewState, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
