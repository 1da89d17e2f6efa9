/*
 * Calls the SwiftlyAppRating composable again with a captured visibility flag and dismiss
 * callback, using the Composer passed as its first argument.
 */
package app.rating.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.container.swiftlyapprating.SwiftlyAppRatingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwiftlyAppRatingLambda implements Function2 {
    public final boolean visible;
    public final Function0 onDismiss;

    // The third argument is not used; recomposition always passes the default flags.
    public SwiftlyAppRatingLambda(boolean z, Function0 function0, int i) {
        this.visible = z;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // With no stored mask, the literal 1 sets just the forced-call bit. Each repeated call
        // therefore passes the same flags, whatever the original mask was.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyAppRatingKt.SwiftlyAppRating(this.visible, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
