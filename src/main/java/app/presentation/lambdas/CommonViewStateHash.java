/*
 * Computes (hashCode + i) * i2 in wrapping int arithmetic; hash 5, i 3, i2 31 gives 248.
 */
package app.presentation.lambdas;

import com.caltano.platform.framework.mvi.CommonViewState;

public abstract class CommonViewStateHash {
    public static int combineHash(CommonViewState receiver, int i, int i2) {
        return ((receiver.hashCode() + i) * i2);
    }
}
