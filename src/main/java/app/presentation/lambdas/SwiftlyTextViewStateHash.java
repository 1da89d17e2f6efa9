/*
 * Returns (hashCode + i) * i2 with int overflow wrapping; hash 2, i 1, i2 31 gives 93.
 */
package app.presentation.lambdas;

import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

public abstract class SwiftlyTextViewStateHash {
    public static int combineHash(SwiftlyTextViewState receiver, int i, int i2) {
        return ((receiver.hashCode() + i) * i2);
    }
}
