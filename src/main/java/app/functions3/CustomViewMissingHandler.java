/*
 * Builds the log text reporting that no handler exists for a custom view, appending the b field of
 * the model's info. The text is built each time invoke runs.
 */
package app.functions3;

import com.urbanairship.android.layout.info.CustomViewInfo;
import com.urbanairship.android.layout.model.CustomViewModel;

import app.logging.LogMessageFormatter;

import kotlin.jvm.functions.Function0;

public final class CustomViewMissingHandler implements Function0 {
    public final CustomViewModel customViewModel;

    public CustomViewMissingHandler(CustomViewModel customViewModel2) {
        this.customViewModel = customViewModel2;
    }

    @Override
    public final Object invoke() {
        // The model's a member must be a CustomViewInfo, or the cast throws ClassCastException.
        return LogMessageFormatter.format("No handler found for custom view: ", ((CustomViewInfo) this.customViewModel.a).b);
    }
}
