/*
 * Composable content for the bottom sheet demo: three tall primary buttons separated by section
 * spacing, and a bottom sheet drawn only while the view state marks it visible. Callbacks are
 * remembered in the composer so recomposition reuses them. A single dismiss action is built once
 * and handed to every button callback and to the sheet. The view model receives intents through
 * these callbacks, while the view state passed in decides what is drawn.
 */
package app.lanrarel.demo;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import actions.ViewModelCallback;
import screens.LanraRioSheetContent;

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing;
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButtonKt;
import com.caltano.platform.componentlibrary.compose.container.swiftlybottomsheet.SwiftlyBottomSheetKt;
import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid;
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoViewState;
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState;
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent;
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight;
import com.caltano.platform.ui.componentCore.SwiftlyButtonState;
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType$OnLight;
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LanraRioDemoContent implements Function2 {
    /**
     * Target of the intents sent by the callbacks built below; the button callbacks are rebuilt
     * whenever this instance changes.
     */
    public final LanraRioDemoViewModelAndroid viewModel;
    /**
     * Read on each invocation; its isLanraRioVisible flag decides whether the sheet appears, and
     * it is also handed to the sheet body.
     */
    public final LanraRioDemoViewState viewState;

    public LanraRioDemoContent(LanraRioDemoViewModelAndroid viewModel, LanraRioDemoViewState viewState) {
        this.viewModel = viewModel;
        this.viewState = viewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SwiftlyBottomSheetViewState swiftlyBottomSheetViewState;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body runs unless the incoming flags' low two bits equal 2 and the composer is
        // skipping; in that case skipToGroupEnd reuses the last output.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // On first composition the slot holds the Empty marker, so the Function1 is created
            // and stored; later compositions get the same instance back for
            // rememberModalBottomSheetState.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new kotlin.text.d_2(1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            SheetState rememberModalBottomSheetState = ModalBottomSheetKt.rememberModalBottomSheetState((Function1) rememberedValue, composerImpl, 54, 0);
            Object rememberedValue2 = composerImpl.rememberedValue();
            LanraRioDemoViewModelAndroid lanraRioDemoViewModelAndroid = this.viewModel;
            if (rememberedValue2 == companion.getEmpty()) {
                // Remembered without a key: it is created once with the view model present at
                // first composition and then kept.
                rememberedValue2 = new DismissLanraRioAction(lanraRioDemoViewModelAndroid);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // This one action is handed to all three button callbacks and twice to the sheet view
            // state.
            Function0 function0 = (Function0) rememberedValue2;
            // Each button is preceded by a spacer padded by the section spacing, giving equal gaps
            // above all three.
            SpacerKt.Spacer(composerImpl, PaddingKt.padding_3ABfNKs(Modifier.Companion, SwiftlySpacing.sectionSpacing));
            SwiftlyButtonViewState swiftlyButtonViewState = new SwiftlyButtonViewState(null, new SwiftlyButtonContent.Text("Show Complete Refine Menu"), SwiftlyButtonStyle.Primary, SwiftlyButtonState.Active, SwiftlyButtonHeight.Tall, null, false, null, 225, null);
            // changedInstance compares the view model with the one stored last time; if it
            // differs, or the slot is still empty, the callback is rebuilt so this button does not
            // keep an older view model.
            boolean changedInstance = composerImpl.changedInstance(lanraRioDemoViewModelAndroid);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new ViewModelCallback(1, lanraRioDemoViewModelAndroid, function0);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            SwiftlyButtonKt.SwiftlyButton(swiftlyButtonViewState, null, (Function0) rememberedValue3, composerImpl, 0, 2);
            SpacerKt.Spacer(composerImpl, PaddingKt.padding_3ABfNKs(Modifier.Companion, SwiftlySpacing.sectionSpacing));
            SwiftlyButtonViewState swiftlyButtonViewState2 = new SwiftlyButtonViewState(null, new SwiftlyButtonContent.Text("Show Single Choice and Filter Options Refine Menu"), SwiftlyButtonStyle.Primary, SwiftlyButtonState.Active, SwiftlyButtonHeight.Tall, null, false, null, 225, null);
            // Same keyed remembering as above, for the filter options button.
            boolean changedInstance2 = composerImpl.changedInstance(lanraRioDemoViewModelAndroid);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changedInstance2 || rememberedValue4 == companion.getEmpty()) {
                rememberedValue4 = new ShowFilterOptionsLanraRioAction(lanraRioDemoViewModelAndroid, function0);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            SwiftlyButtonKt.SwiftlyButton(swiftlyButtonViewState2, null, (Function0) rememberedValue4, composerImpl, 0, 2);
            SpacerKt.Spacer(composerImpl, PaddingKt.padding_3ABfNKs(Modifier.Companion, SwiftlySpacing.sectionSpacing));
            SwiftlyButtonViewState swiftlyButtonViewState3 = new SwiftlyButtonViewState(null, new SwiftlyButtonContent.Text("Show Sort Options Refine Menu"), SwiftlyButtonStyle.Primary, SwiftlyButtonState.Active, SwiftlyButtonHeight.Tall, null, false, null, 225, null);
            // Same again for the sort options button.
            boolean changedInstance3 = composerImpl.changedInstance(lanraRioDemoViewModelAndroid);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (changedInstance3 || rememberedValue5 == companion.getEmpty()) {
                rememberedValue5 = new ShowSortOptionsLanraRioAction(lanraRioDemoViewModelAndroid, function0);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            SwiftlyButtonKt.SwiftlyButton(swiftlyButtonViewState3, null, (Function0) rememberedValue5, composerImpl, 0, 2);
            LanraRioDemoViewState lanraRioDemoViewState = this.viewState;
            // The two branches use distinct replace group keys, so the composer can tell the
            // visible and hidden layouts apart when the flag flips.
            if (lanraRioDemoViewState.isLanraRioVisible) {
                composerImpl.startReplaceGroup(-991208718);
                // The dismiss action goes in twice: inside the close button view state, which uses
                // the on-light close button type, and as the sheet view state's fourth argument.
                swiftlyBottomSheetViewState = new SwiftlyBottomSheetViewState("4", "Refine", new SwiftlyCloseButtonViewState(null, SwiftlyCloseButtonType$OnLight.INSTANCE, function0, 1, null), function0, null, 16, null);
                // rememberComposableLambda keeps one lambda instance under its fixed key and wraps
                // the sheet body built from the current view state; the remembered sheet state
                // from above carries the sheet's state across recompositions.
                SwiftlyBottomSheetKt.SwiftlyBottomSheet_NTbDTBM(swiftlyBottomSheetViewState, null, rememberModalBottomSheetState, 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(-1163556734, new LanraRioSheetContent(lanraRioDemoViewState), composerImpl), composerImpl, 1572864);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group keeps the group structure consistent while the sheet is hidden.
                composerImpl.startReplaceGroup(-990643650);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipped: the previous output stays in place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
