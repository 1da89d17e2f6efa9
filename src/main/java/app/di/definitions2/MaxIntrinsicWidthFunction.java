/*
 * Packs two no-argument bodies behind one Function0, picked by id: id 0 resolves the
 * BaseNavigationRouter under maxIntrinsicWidthRouterQualifier from a captured Koin Scope, and any
 * other id reduces the paragraphs of a captured MultiParagraphIntrinsics to their widest max
 * intrinsic width.
 */
package app.di.definitions2;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class MaxIntrinsicWidthFunction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int id;
    public final Object captured;

    public MaxIntrinsicWidthFunction(Object obj, int i) {
        this.id = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        Object obj = this.captured;
        // Stays 0 when the paragraph list is empty, so text with no paragraphs reports width 0
        // rather than failing.
        float maxOfOrNull = 0.0f;
        switch (i) {
            case 0:
                return (BaseNavigationRouter) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), QualifiersKt.maxIntrinsicWidthRouterQualifier, null);
            default:
                List list = ((MultiParagraphIntrinsics) obj).e;
                Iterator it = list.iterator();
                if (it.hasNext()) {
                    float maxIntrinsicWidth = ((ParagraphIntrinsicInfo) it.next()).a.i.getMaxIntrinsicWidth();
                    while (it.hasNext()) {
                        float maxIntrinsicWidth2 = ((ParagraphIntrinsicInfo) it.next()).a.i.getMaxIntrinsicWidth();
                        // Keeps the larger value, so widths 12, 40 and 25 give 40; Float.compare
                        // ranks NaN above every number, so a single NaN width wins.
                        if (Float.compare(maxIntrinsicWidth, maxIntrinsicWidth2) < 0) {
                            maxIntrinsicWidth = maxIntrinsicWidth2;
                        }
                    }
                    maxOfOrNull = maxIntrinsicWidth;
                }
                return maxOfOrNull;
        }
    }
}
