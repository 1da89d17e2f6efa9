/*
 * Folds a screen view state into a running hash. For example, hashCode 5, hash 3 and multiplier 31
 * give (5+3)*31 = 248; int overflow wraps.
 */
package app.state;

import com.caltano.platform.framework.mvi.CommonScreenViewState;

public abstract class StateHashCalculator {
    public static int combineHash(CommonScreenViewState screenViewState, int hash, int multiplier) {
        return (screenViewState.hashCode() + hash) * multiplier;
    }
}
