/*
 * Returns receiver followed by the view model's string form; a null model appends "null".
 */
package app.presentation.lambdas;

import com.caltano.platform.framework.mvi.MviViewModel;

public abstract class MviModelStringBuilder {
    public static String modelToString(String receiver, MviViewModel mviViewModel) {
        return new StringBuilder(receiver).append(mviViewModel).toString();
    }
}
