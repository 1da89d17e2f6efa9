/*
 * Compose content lambda that draws the shopping list item preview, passing it flags 0, when the
 * composer decides to run.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.HitTestResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShoppingListItemPreviewContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Flags whose low two bits are 2 report unchanged input, so a skipping composer jumps past
        // the group and keeps what it drew before.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            HitTestResultKt.SwiftlyShoppingListItemPreview(0, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
