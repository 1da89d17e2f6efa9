/*
 * Starts a StringBuilder from receiver and appends commonState, str, commonViewState and str2 in
 * that order, returning the builder so callers can keep appending.
 */
package app.presentation.lambdas;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;

public abstract class CommonStateAppender {
    public static StringBuilder concatStates(String receiver, CommonState commonState, String str, CommonViewState commonViewState, String str2) {
        return new StringBuilder(receiver).append(commonState).append(str).append(commonViewState).append(str2);
    }
}
