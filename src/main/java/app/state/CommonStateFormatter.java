/*
 * Builds the text prefix, view state, separator, screen view state, suffix, in that order, using
 * each value's string form. A null state appends "null". The builder is returned so callers can
 * append more.
 */
package app.state;

import com.caltano.platform.framework.mvi.CommonScreenViewState;
import com.caltano.platform.framework.mvi.CommonViewState;

public abstract class CommonStateFormatter {
    public static StringBuilder formatStates(String prefix, CommonViewState viewState, String separator,
            CommonScreenViewState screenViewState, String suffix) {
        return new StringBuilder(prefix).append(viewState).append(separator).append(screenViewState).append(suffix);
    }
}
