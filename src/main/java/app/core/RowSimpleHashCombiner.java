package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

public abstract class RowSimpleHashCombiner {
    // Folds the row state's hash into a running hash code.
    public static int combineHash(SwiftlyRowViewState.Simple simple, int baseHash, int n) {
        // Int overflow wraps silently. For example, hash 5, base 3 and n 31 give (5 + 3) * 31 =
        // 248. A null simple throws NullPointerException.
        return (simple.hashCode() + baseHash) * n;
    }
}
