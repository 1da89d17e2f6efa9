/*
 * Performs one of three actions picked by kind, using the target and payload set at construction.
 * Kind 0 removes the payload text-change listener from the target EditText. Kind 1 calls the
 * target function with the id of an ad view state payload. Any other kind builds a log line from
 * the target string and a request result.
 */
package app.ui.lambdas;

import android.widget.EditText;

import com.caltano.platform.ui.componentCore.SwiftlyAdViewState;
import com.urbanairship.android.layout.util.ViewExtensionsKt$textChanges$1$listener$1;
import com.urbanairship.http.RequestResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextWatcherRemovalOrLogFunction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TextWatcherRemovalOrLogFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((EditText) this.target).removeTextChangedListener((ViewExtensionsKt$textChanges$1$listener$1) this.payload);
                return Unit.INSTANCE;
            case 1:
                {
                    ((Function1) this.target).invoke(((SwiftlyAdViewState) this.payload).getId());
                    return Unit.INSTANCE;
                }
            default:
                return "Updating channel " + (String) this.target + " finished with result: " + (RequestResult) this.payload;
        }
    }
}
