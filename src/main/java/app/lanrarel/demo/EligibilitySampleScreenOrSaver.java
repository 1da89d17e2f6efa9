/*
 * Serves two roles chosen at construction: branch 0 renders the program eligibility sample screen
 * from a Composer and an Integer, and branch 1 saves an AnnotatedString through a SaverScope.
 * invoke casts its two arguments differently in each branch, so callers must pass the pair that
 * matches the constructor they used, or the cast fails.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyProgramEligibilitySampleScreenKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class EligibilitySampleScreenOrSaver implements Function2 {
    public final int branch;

    /**
     * The int argument is not read; this constructor selects branch 0.
     */
    public EligibilitySampleScreenOrSaver(int i) {
        this.branch = 0;
    }

    /**
     * Selects branch 1, which invoke handles in its default case.
     */
    public EligibilitySampleScreenOrSaver() {
        this.branch = 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Renders with updateChangedFlags(1) as the flags, ignoring the Integer value.
                SwiftlyProgramEligibilitySampleScreenKt.SwiftlyProgramEligibilitySampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            default: {
                // Saves an AnnotatedString as a two-element list
                SaverScope saverScope = (SaverScope) obj;
                AnnotatedString annotatedString = (AnnotatedString) obj2;
                Object[] objArr = new Object[2];
                objArr[0] = annotatedString.b;
                // The second element is run through SaversKt.save with the given scope; the first
                // is stored as it is.
                objArr[1] = SaversKt.save(annotatedString.a, SaversKt.b, saverScope);
                return CollectionsKt.d(objArr);
            }
        }
    }
}
