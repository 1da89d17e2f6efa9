/*
 * Holds three no-argument bodies behind one Function0, picked by id. Id 0 resolves the
 * BaseNavigationRouter under minIntrinsicWidthRouterQualifier from a captured Koin Scope. Id 1
 * reduces the paragraphs of a captured MultiParagraphIntrinsics to a single min intrinsic width.
 * Any other id invokes a captured Function0 and returns Unit.
 */
package app.di.definitions2;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class MinIntrinsicWidthFunction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int id;
    public final Object captured;

    public MinIntrinsicWidthFunction(Object obj, int i) {
        this.id = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        Object obj = this.captured;
        // Returned unchanged as 0 when there are no paragraphs.
        float maxOfOrNull = 0.0f;
        switch (i) {
            case 0:
                return (BaseNavigationRouter) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), QualifiersKt.minIntrinsicWidthRouterQualifier, null);
            case 1:
                List list = ((MultiParagraphIntrinsics) obj).e;
                Iterator it = list.iterator();
                if (it.hasNext()) {
                    float minIntrinsicWidth = ((ParagraphIntrinsicInfo) it.next()).a.i.getMinIntrinsicWidth();
                    while (it.hasNext()) {
                        float minIntrinsicWidth2 = ((ParagraphIntrinsicInfo) it.next()).a.i.getMinIntrinsicWidth();
                        // Keeps the largest of the per-paragraph minimum widths, so minimums 12,
                        // 40 and 25 yield 40; under Float.compare a NaN outranks every number and
                        // would win.
                        if (Float.compare(minIntrinsicWidth, minIntrinsicWidth2) < 0) {
                            minIntrinsicWidth = minIntrinsicWidth2;
                        }
                    }
                    maxOfOrNull = minIntrinsicWidth;
                }
                return maxOfOrNull;
            default:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
